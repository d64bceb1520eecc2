/*
 * Thin static wrappers: one reports a virtual child's visibility change to the autofill manager,
 * one builds a delegate-last class loader over a dex path, and noOp does nothing.
 */
package app.compat;

import android.view.View;
import android.view.autofill.AutofillManager;

import dalvik.system.DelegateLastClassLoader;

public abstract class AutofillCompat {
    public static void notifyVisibilityChanged(View view, AutofillManager mgr, int virtualId, boolean isVisible) {
        mgr.notifyViewVisibilityChanged(view, virtualId, isVisible);
    }

    public static DelegateLastClassLoader createClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void noOp() {
    }
}
