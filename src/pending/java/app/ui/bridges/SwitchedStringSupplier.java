/*
 * Function0 that holds one string and on invoke passes it to NavDestinationImpl.b for variant 0 or
 * to ViewModelsDiKt.createStringParameters otherwise, returning that result.
 */
package app.ui.bridges;

import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.di.ViewModelsDiKt;

public final class SwitchedStringSupplier implements Function0 {
    public final int variant;
    public final String value;

    /**
     * The value is stored as given, with no null check, and reaches the target unchanged.
     */
    public SwitchedStringSupplier(String value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return NavDestinationImpl.b(value);
            default:
                return ViewModelsDiKt.createStringParameters(value);
        }
    }
}
