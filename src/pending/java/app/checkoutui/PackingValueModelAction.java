/*
 * Binds one packing value, and on each call passes it with the argument cast to
 * CheckoutPickerFieldsModel to one of two model helpers.
 */
package app.checkoutui;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.cart.BigCart;
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsModelKt;

/*
Explanation: switches on kind to choose which checkout picker fields model call to make with the packing value
 */
public final class PackingValueModelAction implements Function1 {
    public final BigCart.Dodo.Packing.Value value;
    public final int kind;

    public PackingValueModelAction(BigCart.Dodo.Packing.Value value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 uses the toggle helper. Every other kind, for example 1 or 3, uses the variant-select
        // helper. The result of either helper is returned as is.
        switch (kind) {
            case 0:
                return CheckoutPickerFieldsModelKt.togglePackingOption(value, (CheckoutPickerFieldsModel) obj);
            default:
                return CheckoutPickerFieldsModelKt.selectPackingVariant(value, (CheckoutPickerFieldsModel) obj);
        }
    }
}
