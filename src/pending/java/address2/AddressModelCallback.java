/*
 * Adapts three AddDodoAddressViewModel handlers to one Kotlin one-argument function. Invoke passes
 * the stored view model and the cast argument to the handler that the variant selects, then
 * returns that handler's result.
 */
package address2;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressViewModel;

public final class AddressModelCallback implements Function1 {

    // Picks which view model handler receives the value.
    public final int variant;

    public final AddDodoAddressViewModel viewModel;

    public AddressModelCallback(AddDodoAddressViewModel addDodoAddressViewModel, int i) {
        this.variant = i;
        this.viewModel = addDodoAddressViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variants 0 and 1 unbox a Boolean, and a null there throws NullPointerException. Every
        // other value, including negative ones, casts the argument to a state-update function
        // instead.
        switch (this.variant) {
            case 0:
                return AddDodoAddressViewModel.onToggleChanged(this.viewModel, ((Boolean) obj).booleanValue());
            case 1:
                return AddDodoAddressViewModel.onFocusChanged(this.viewModel, ((Boolean) obj).booleanValue());
            default:
                return AddDodoAddressViewModel.updateState(this.viewModel, (Function1) obj);
        }
    }
}
