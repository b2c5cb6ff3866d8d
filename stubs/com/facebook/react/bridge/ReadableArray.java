// Stand-in for RN's ReadableArray: JS passes a list as new ReadableArray(items).
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Arrays;

public class ReadableArray {
    private final Object[] items;

    public ReadableArray(Object... items) {
        this.items = items;
    }

    public ArrayList<Object> toArrayList() {
        return new ArrayList<>(Arrays.asList(items));
    }
}
