/*
 * Routes values from a caller back to the barcode activity. Kind 0 treats the argument as a String
 * and calls onStringValue, while any other kind unboxes a Boolean and calls onBooleanValue.
 */
package app.loyalty;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.loyalty.ui.barcode.LoyaltyCardBarcodeActivity;

public final class BarcodeActivityCallback implements Function1 {
    public final int kind;
    public final LoyaltyCardBarcodeActivity activity;

    public BarcodeActivityCallback(LoyaltyCardBarcodeActivity loyaltyCardBarcodeActivity, int i) {
        this.kind = i;
        this.activity = loyaltyCardBarcodeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LoyaltyCardBarcodeActivity.onStringValue(this.activity, (String) obj);
            default:
                // Unboxing a null Boolean throws NullPointerException.
                boolean booleanValue = (Boolean) obj;
                return LoyaltyCardBarcodeActivity.onBooleanValue(this.activity, booleanValue);
        }
    }
}
