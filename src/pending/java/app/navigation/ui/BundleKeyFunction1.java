/*
 * Turns a stored Bundle into a one-argument function taking a String key: kind 0 hands bundle and
 * key to NavDeepLink.h, and every other kind to NavDestinationImpl.a.
 */
package app.navigation.ui;

import android.os.Bundle;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class BundleKeyFunction1 implements Function1 {
    public final int kind;
    public final Bundle bundle;

    public BundleKeyFunction1(Bundle bundle, int i) {
        this.kind = i;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Bundle bundle = this.bundle;
        switch (i) {
            case 0:
                // A non-String argument throws ClassCastException here, and null passes through
                // the cast.
                return NavDeepLink.h(bundle, (String) obj);
            default:
                return NavDestinationImpl.a(bundle, (String) obj);
        }
    }
}
