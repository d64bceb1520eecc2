/*
 * Adapts a one-argument Kotlin function into a call on the select-address fragment, handing it the
 * fragment and an int position and returning whatever that call returns.
 */
package address;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.address.select.SelectAddressFragment;

/**
 * Forwards an address position to the address selection screen; {@code kind} selects the target.
 */
public final class SelectAddressIntListener
implements Function1 {
    public final int kind;
    public final SelectAddressFragment fragment;

    public SelectAddressIntListener(SelectAddressFragment selectAddressFragment, int n) {
        this.kind = n;
        this.fragment = selectAddressFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Unboxing requires an Integer argument: null throws NullPointerException and any other
        // type throws ClassCastException.
        int n = (Integer)object;
        return switch (this.kind) {
            case 0 -> SelectAddressFragment.openAddressEditor(this.fragment, n);
            default -> SelectAddressFragment.onAddressSelected(this.fragment, n);
        };
    }
}
