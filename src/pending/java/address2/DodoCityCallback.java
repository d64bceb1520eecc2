/*
 * Binds a list, a DodoCity and an AddDodoAddressViewModel into a function that takes a
 * DropdownTextFieldModel. Invoke hands all four to either the city-options handler or the
 * street-options handler. Which handler runs is fixed by the constructor used, since both
 * constructors take the same three types in a different order.
 */
package address2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.dodo.DodoCity;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressViewModel;
import ua.com.garralor.valsarex.ui.dodo.address.add.DropdownTextFieldModel;

public final class DodoCityCallback implements Function1 {

    // Set by the chosen constructor; picks which handler runs.
    public final int variant;

    public final List items;

    public final DodoCity city;

    public final AddDodoAddressViewModel viewModel;

    /**
     * The order city, list, view model gives variant 1, which runs the street-options handler.
     */
    public DodoCityCallback(DodoCity dodoCity, List list, AddDodoAddressViewModel addDodoAddressViewModel) {
        this.variant = 1;
        this.city = dodoCity;
        this.items = list;
        this.viewModel = addDodoAddressViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return AddDodoAddressViewModel.applyCityOptions(this.items, this.city, this.viewModel, (DropdownTextFieldModel) obj);
            default:
                return AddDodoAddressViewModel.applyStreetOptions(this.items, this.city, this.viewModel, (DropdownTextFieldModel) obj);
        }
    }

    /**
     * The order list, city, view model gives variant 0, which runs the city-options handler.
     * Swapping the first two arguments at a call site silently changes which handler runs.
     */
    public DodoCityCallback(List list, DodoCity dodoCity, AddDodoAddressViewModel addDodoAddressViewModel) {
        this.variant = 0;
        this.items = list;
        this.city = dodoCity;
        this.viewModel = addDodoAddressViewModel;
    }
}
