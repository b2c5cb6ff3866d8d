// Stand-in for RN's Callback.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
