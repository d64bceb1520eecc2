/*
 * Turns an Address and a one-argument callback into a zero-argument handler, so a list item can
 * report which address was clicked or chosen for deletion. invoke() forwards both captured values
 * to a ModelKt helper.
 */
package dodo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.checkout.Address;
import ua.com.garralor.valsarex.ui.dodo.address.list.ModelKt;

public final class ModelFunction implements Function0 {
    // Selects which address action invoke() forwards to.
    public final int variant;
    public final Address address;
    public final Function1 callback;

    public ModelFunction(Function1 function1, Address address, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.address = address;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 routes to the address-click helper, and all other values route to the delete helper.
        switch (this.variant) {
            case 0:
                return ModelKt.invokeAddressClick(this.callback, this.address);
            default:
                return ModelKt.invokeDeleteAddressClick(this.callback, this.address);
        }
    }
}
