/*
 * Shows a JS list of strings as a native AlertDialog list and reports the tapped row through
 * "RNPickerView". The dialog has no buttons, and dismissing it without a tap never calls back.
 */
package com.BrivaTro.ruyipin.jobseeker.pickerView;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.*;

import java.util.*;

/**
 * 选择器
 */
public class RNPickerViewPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new ReactContextBaseJavaModule(reactContext) {
            @Override
            public String getName() {
                return "RNPickerView";
            }

            // callback(index, item) for the item chosen
            @ReactMethod
            public void show(ReadableArray items, final Callback callback) {
                // Every element must be a String; otherwise the copy into String[] throws
                // ArrayStoreException.
                final String[] names = items.toArrayList().toArray(new String[0]);
                new AlertDialog.Builder(getCurrentActivity()).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is zero-based: tapping the second of a, b, c sends (1, "b").
                        callback.invoke(which, names[which]);
                    }
                }).show();
            }
        });
    }
}
