/*
 * Re-runs one of two DodoAddressesFragment composables through a two-argument Kotlin function that
 * takes a Composer and a boxed int. The captured fragment and flags are passed first, followed by
 * the Composer and the int that invoke() receives.
 */
package dodo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesFragment;

public final class DodoAddressesComposeFunction implements Function2 {
    // Selects which composable invoke() restarts.
    public final int variant;
    public final DodoAddressesFragment fragment;
    /**
     * Forwarded unchanged as the second argument to either target.
     */
    public final int flags;

    public DodoAddressesComposeFunction(DodoAddressesFragment dodoAddressesFragment, int flags, int variant) {
        this.variant = variant;
        this.fragment = dodoAddressesFragment;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // 0 selects the add-address button; every other value renders the whole screen.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return DodoAddressesFragment.renderAddAddressButton(this.fragment, this.flags, composer, intValue);
            default:
                Composer screenComposer = (Composer) p1;
                int screenIntValue = ((Integer) p2).intValue();
                return DodoAddressesFragment.renderScreen(this.fragment, this.flags, screenComposer, screenIntValue);
        }
    }
}
