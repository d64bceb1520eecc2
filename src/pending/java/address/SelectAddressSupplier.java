/*
 * Adapts a no-argument Kotlin function into one of three static calls on the select-address
 * fragment and returns that call's result, so one class serves as the add-address action, the
 * empty-state image source and the view-model parameter factory.
 */
package address;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.address.select.SelectAddressFragment;

/**
 * No-argument callback for the address selection screen; {@code kind} selects the target.
 */
public final class SelectAddressSupplier
implements Function0 {
    public final int kind;
    public final SelectAddressFragment fragment;

    public SelectAddressSupplier(SelectAddressFragment selectAddressFragment, int n) {
        this.kind = n;
        this.fragment = selectAddressFragment;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> SelectAddressFragment.openAddAddress(this.fragment);
            case 1 -> SelectAddressFragment.getEmptyImage(this.fragment);
            default -> SelectAddressFragment.createViewModelParams(this.fragment);
        };
    }
}
