/*
 * Acts as one reusable two-argument callback that can stand for any of 30 composable restart
 * calls. Each instance captures a single object in `model`, an int in `$changed`, and a
 * `selector`. When invoked with a Composer and a boxed Integer, it casts `model` to the class the
 * selector's case expects and forwards `model`, `$changed`, the composer and the unboxed int to
 * one static function, returning that function's result. The selector and the model's class must
 * agree, because a mismatch only fails at invoke time, as a ClassCastException, not at
 * construction.
 */
package app.compose.bridge;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import ua.com.garralor.common.di.provider.LoyaltyProviderStub;
import ua.com.garralor.common.di.provider.SurveyProviderStub;
import ua.com.garralor.discount.ui.discounts.CategoryModel;
import ua.com.garralor.discount.ui.discounts.DiscountsKt;
import ua.com.garralor.discount.ui.discounts.DiscountsModel;
import ua.com.garralor.discount.ui.settings.CategoryControllerKt;
import ua.com.garralor.loyalty.LoyaltyProviderImpl;
import ua.com.garralor.main.ui.container.TabBarKt;
import ua.com.garralor.main.ui.page.home.HomeMainPageFragment;
import ua.com.garralor.main.ui.page.home.StoreFieldKt;
import ua.com.garralor.main.ui.page.home.StoreFieldModel;
import ua.com.garralor.valsarex.ui.checkout.loyalty.CheckoutCashbackKt;
import ua.com.garralor.valsarex.ui.checkout.loyalty.CheckoutLoyaltyCardKt;
import ua.com.garralor.valsarex.ui.checkout.loyalty.CheckoutLoyaltyCardModel;
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersFragment;
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutCashbackModel;
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartsFragment;
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileKt;
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileModel;
import ua.com.garralor.valsarex.ui.home.productofday.ProductOfDayKt;
import ua.com.garralor.valsarex.ui.home.productofday.ProductOfDayModel;
import ua.com.garralor.valsarex.ui.home.shops.ShopsKt;
import ua.com.garralor.valsarex.ui.home.shops.ShopsModel;
import ua.com.garralor.valsarex.ui.notifications.NotificationsFragment;
import ua.com.garralor.valsarex.ui.order.item.OrderDataModel;
import ua.com.garralor.valsarex.ui.order.item.OrderFragment;
import ua.com.garralor.valsarex.ui.order.item.OrderInfoKt;
import ua.com.garralor.valsarex.ui.order.item.OrderItemModel;
import ua.com.garralor.valsarex.ui.order.item.OrderItemsKt;
import ua.com.garralor.valsarex.ui.order.item.OrderTotalsKt;
import ua.com.garralor.valsarex.ui.order.item.OrderTotalsModel;
import ua.com.garralor.valsarex.ui.order.list.OrderKt;
import ua.com.garralor.valsarex.ui.order.list.OrderModel;
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsFragment;
import ua.com.garralor.valsarex.ui.promo.list.PromotionsFragment;
import ua.com.garralor.valsarex.ui.review.my.MyReviewKt;
import ua.com.garralor.valsarex.ui.review.my.MyReviewModel;
import ua.com.garralor.valsarex.ui.review.my.MyReviewsFragment;
import ua.com.garralor.selfscan.ui.cart.QtyFieldButtonModel;
import ua.com.garralor.selfscan.ui.cart.QtyFieldKt;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Captured once and passed unchanged to every target, as the second argument in all cases
     * except 16, where it comes first; it is separate from the int that arrives as invoke's second
     * argument on each call.
     */
    public final int $changed;
    /**
     * Declared as Object so one class can carry the first argument of any target; its runtime
     * class must match the cast in the case chosen by `selector`, e.g. a ShopsModel for 4 and an
     * ImmutableList for 17.
     */
    public final Object model;
    /**
     * Values 0 to 28 reach their own case, and every other value, including negative ones, falls
     * to the default branch.
     */
    public final int selector;

    /**
     * Fixes the selector to 16 so this wrapper always reaches the quantity-field button target,
     * which is the only one that takes `$changed` before the model.
     */
    public ComposeLambdaWrapper(int i, QtyFieldButtonModel qtyFieldButtonModel) {
        this.selector = 16;
        this.$changed = i;
        this.model = qtyFieldButtonModel;
    }
    
    /**
     * The parameter order (model, changed, selector) differs from the field order; for example new
     * ComposeLambdaWrapper(shopsModel, 1, 4) later runs ShopsKt.invokeShops(shopsModel, 1,
     * composer, n).
     */
    public ComposeLambdaWrapper(Object obj, int i, int i2) {
        this.selector = i2;
        this.model = obj;
        this.$changed = i;
    }

    // The selector picks which composable restart lambda this instance stands for.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every case obj must be a Composer and obj2 a non-null Integer, since obj2 is cast and
        // unboxed before the target runs; a null obj2 throws NullPointerException.
        switch (this.selector) {
            case 0:
                return PagerLazyLayoutItemProvider.a((PagerLazyLayoutItemProvider) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CheckoutCashbackKt.recomposeCheckoutCashback((CheckoutCashbackModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return CheckoutLoyaltyCardKt.recomposeCheckoutLoyaltyCard((CheckoutLoyaltyCardModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ProductOfDayKt.updateProductOfDay((ProductOfDayModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ShopsKt.invokeShops((ShopsModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return PromoDetailsFragment.composeContent((PromoDetailsFragment) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return CoreTextFieldKt.j((TextFieldSelectionManager) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return TextLinkScope.m((TextLinkScope) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return LoyaltyProviderImpl.restartShortenLoyaltyCard((LoyaltyProviderImpl) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return CheckoutOrdersFragment.composeContent((CheckoutOrdersFragment) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return PromotionsFragment.updateViewRecompose((PromotionsFragment) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return LoyaltyProviderStub.invokeShortenLoyaltyCard((LoyaltyProviderStub) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return SurveyProviderStub.invokePrompt((SurveyProviderStub) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return DiscountsKt.invokeCategory((CategoryModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return DiscountsKt.invokeDiscounts((DiscountsModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return NotificationsFragment.composeContent((NotificationsFragment) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                // Argument order is reversed here, with `$changed` first and the model second, to
                // match this target's signature.
                return QtyFieldKt.recomposeQtyFieldButton(this.$changed, (QtyFieldButtonModel) this.model, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                // Here the model is an immutable list rather than a model class, so the caller
                // must pass that list to the general constructor with selector 17.
                return TabBarKt.recomposeTabBar((ImmutableList) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return CheckoutPayPartsFragment.composeView((CheckoutPayPartsFragment) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return OrderFragment.composeContent((OrderFragment) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return OrderInfoKt.recomposeOrderInfo((OrderDataModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return OrderItemsKt.orderProductRestart((OrderItemModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return OrderTotalsKt.restartOrderTotals((OrderTotalsModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return HomeMainPageFragment.composeContent((HomeMainPageFragment) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return StoreFieldKt.updateStoreField((StoreFieldModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return CheckoutProfileKt.recomposeCheckoutProfile((CheckoutProfileModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return OrderKt.recomposeOrder((OrderModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return MyReviewKt.recomposeMyReview((MyReviewModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return MyReviewsFragment.composeContent((MyReviewsFragment) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Handles selector 29 and any out-of-range value; the fully qualified
                // CategoryModel is the settings-package class, distinct from the discounts
                // CategoryModel cast in case 13.
                return CategoryControllerKt.recomposeCategory((ua.com.garralor.discount.ui.settings.CategoryModel) this.model, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
