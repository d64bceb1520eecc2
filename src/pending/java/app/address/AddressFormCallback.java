/*
 * Adapts one of three AddressFormViewModel validators to a Kotlin single-argument function, chosen
 * by the id given at construction.
 */
package app.address;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.address.form.AddressFormViewModel;

public final class AddressFormCallback implements Function1 {
    public final int id;
    public final AddressFormViewModel viewModel;

    public AddressFormCallback(AddressFormViewModel addressFormViewModel, int i) {
        this.id = i;
        this.viewModel = addressFormViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // id 0 selects validateNotEmptyValue, 1 selects validateNotEmptyOrNull and any other value
        // selects validatePhone; the argument is cast to String, so any other type throws
        // ClassCastException.
        return this.id != 0 ? this.id != 1 ? AddressFormViewModel.validatePhone(this.viewModel, (String) obj) : AddressFormViewModel.validateNotEmptyOrNull(this.viewModel, (String) obj) : AddressFormViewModel.validateNotEmptyValue(this.viewModel, (String) obj);
    }
}
