/*
 * Reports whether a Bundle holds a key, using the given class's class loader.
 */
package app.helpers;

import android.os.Bundle;

public abstract class BundleArgChecker {
    public static boolean bundleHasKey(Bundle bundle, Class cls, String str) {
        bundle.getClass();
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str);
    }
}
