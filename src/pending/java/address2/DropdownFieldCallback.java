/*
 * Pairs a boolean with a variant to make a function that updates a DropdownTextFieldModel. Variant
 * 0 passes the flag to setDropdownEnabled and any other value passes it to setDropdownExpanded;
 * the helper's result is returned.
 */
package address2;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressViewModel;
import ua.com.garralor.valsarex.ui.dodo.address.add.DropdownTextFieldModel;

public final class DropdownFieldCallback implements Function1 {

    // Picks which dropdown update is applied.
    public final int variant;

    /**
     * Applied as given on every invoke, so reusing one instance always applies the same value.
     */
    public final boolean flag;

    public DropdownFieldCallback(boolean z, int i) {
        this.variant = i;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return AddDodoAddressViewModel.setDropdownEnabled(this.flag, (DropdownTextFieldModel) obj);
            default:
                return AddDodoAddressViewModel.setDropdownExpanded(this.flag, (DropdownTextFieldModel) obj);
        }
    }
}
