// Stand-in for RN's NativeModule.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
