// Stand-in for react-native-image-picker: no modules without the real bridge.
package com.imagepicker;

import com.facebook.react.shell.MainReactPackage;

public class ImagePickerPackage extends MainReactPackage {
}
