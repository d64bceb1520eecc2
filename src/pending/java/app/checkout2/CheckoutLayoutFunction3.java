/*
 * Captures the checkout screen's models and lists so that a Compose layout lambda can later pass
 * them to one of two CheckoutFragment render methods. The constructor used decides the mode. The
 * overload taking CheckoutModel first sets mode 0 and targets renderScrollContent inside a
 * BoxScope. The overload taking CheckoutModel tenth sets mode 1 and targets renderSummaryColumn
 * inside a ColumnScope. Both overloads store the same eleven values, and invoke passes them on in
 * each method's parameter order, followed by the scope, the Composer and the flags.
 */
package app.checkout2;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.checkout.CheckoutFragment;
import ua.com.garralor.valsarex.ui.checkout.CheckoutModel;
import ua.com.garralor.valsarex.ui.checkout.coupon.CheckoutCouponModel;
import ua.com.garralor.valsarex.ui.checkout.loyalty.CheckoutLoyaltyCardModel;
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesModel;
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutCashbackModel;
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileModel;
import ua.com.garralor.valsarex.ui.checkout.totals.CheckoutTotalsModel;

public final class CheckoutLayoutFunction3 implements Function3 {
    public final CheckoutModel checkoutModel;
    public final CheckoutBonusesModel bonusesModel;
    public final CheckoutLoyaltyCardModel loyaltyModel;
    /**
     * Only the constructors set this, to 0 or 1. The two overloads differ only in where
     * CheckoutModel sits in the argument list, so swapping that argument's position changes which
     * render method runs.
     */
    public final int mode;
    public final CheckoutFragment fragment;
    public final CheckoutProfileModel profileModel;
    /**
     * The three lists are raw and stored by reference, so the render methods receive the same list
     * instances the caller passed in.
     */
    public final List cartItems;
    public final List deliveryMethods;
    public final List paymentMethods;
    public final CheckoutCashbackModel cashbackModel;
    public final CheckoutTotalsModel totalsModel;
    public final CheckoutCouponModel couponModel;

    /**
     * Parameter order mirrors renderScrollContent, so the stored fields line up one to one with
     * the call in the mode 0 branch.
     */
    public CheckoutLayoutFunction3(CheckoutModel checkoutModel, CheckoutProfileModel profileModel, CheckoutLoyaltyCardModel loyaltyModel, List cartItems, List deliveryMethods, List paymentMethods, CheckoutCashbackModel cashbackModel, CheckoutTotalsModel totalsModel, CheckoutBonusesModel bonusesModel, CheckoutCouponModel couponModel, CheckoutFragment fragment) {
        this.mode = 0;
        this.checkoutModel = checkoutModel;
        this.profileModel = profileModel;
        this.loyaltyModel = loyaltyModel;
        this.cartItems = cartItems;
        this.deliveryMethods = deliveryMethods;
        this.paymentMethods = paymentMethods;
        this.cashbackModel = cashbackModel;
        this.totalsModel = totalsModel;
        this.bonusesModel = bonusesModel;
        this.couponModel = couponModel;
        this.fragment = fragment;
    }

    /**
     * Parameter order mirrors renderSummaryColumn, with CheckoutModel placed after the coupon
     * model instead of first.
     */
    public CheckoutLayoutFunction3(CheckoutProfileModel profileModel, CheckoutLoyaltyCardModel loyaltyModel, List cartItems, List deliveryMethods, List paymentMethods, CheckoutCashbackModel cashbackModel, CheckoutTotalsModel totalsModel, CheckoutBonusesModel bonusesModel, CheckoutCouponModel couponModel, CheckoutModel checkoutModel, CheckoutFragment fragment) {
        this.mode = 1;
        this.profileModel = profileModel;
        this.loyaltyModel = loyaltyModel;
        this.cartItems = cartItems;
        this.deliveryMethods = deliveryMethods;
        this.paymentMethods = paymentMethods;
        this.cashbackModel = cashbackModel;
        this.totalsModel = totalsModel;
        this.bonusesModel = bonusesModel;
        this.couponModel = couponModel;
        this.checkoutModel = checkoutModel;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return CheckoutFragment.renderScrollContent(this.checkoutModel, this.profileModel, this.loyaltyModel, this.cartItems, this.deliveryMethods, this.paymentMethods, this.cashbackModel, this.totalsModel, this.bonusesModel, this.couponModel, this.fragment, boxScope, composer, intValue);
            // The only other value the constructors set is 1, so this branch handles just the
            // summary column.
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return CheckoutFragment.renderSummaryColumn(this.profileModel, this.loyaltyModel, this.cartItems, this.deliveryMethods, this.paymentMethods, this.cashbackModel, this.totalsModel, this.bonusesModel, this.couponModel, this.checkoutModel, this.fragment, columnScope, composer2, intValue2);
        }
    }
}
