// Stand-in for react-native-localization: no modules without the real bridge.
package com.babisoft.ReactNativeLocalization;

import com.facebook.react.shell.MainReactPackage;

/**
 * Registers no module, unlike the real package.
 */
public class ReactNativeLocalizationPackage extends MainReactPackage {
}
