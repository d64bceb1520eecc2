/*
 * Exposes three DodoAddressesFragment operations as zero-argument Kotlin functions bound to one
 * fragment, so they can be passed as callbacks or factories. invoke() returns whatever the chosen
 * operation returns.
 */
package dodo;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesFragment;

public final class DodoAddressesFragmentFunction implements Function0 {
    // Selects which fragment call invoke() forwards to.
    public final int variant;
    public final DodoAddressesFragment fragment;

    public DodoAddressesFragmentFunction(DodoAddressesFragment dodoAddressesFragment, int variant) {
        this.variant = variant;
        this.fragment = dodoAddressesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 builds the view-model parameters, 1 adds an address, and any other value refreshes the
        // addresses.
        switch (this.variant) {
            case 0:
                return DodoAddressesFragment.createViewModelParams(this.fragment);
            case 1:
                return DodoAddressesFragment.addNewAddress(this.fragment);
            default:
                return DodoAddressesFragment.refreshAddresses(this.fragment);
        }
    }
}
