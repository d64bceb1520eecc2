/*
 * Adapts a Compose callback, a two-argument function taking a Composer and an Integer, to one of
 * thirty static composable entry points. The constructor fixes a target object, an int that is
 * handed on unchanged, and a selector. invoke switches on the selector, casts the target to the
 * type that branch expects, and calls that branch's static function with the target, the stored
 * int, the Composer and the unboxed Integer. Instances hold no mutable state, so one instance can
 * be invoked any number of times.
 */
package app.compose;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsActivity;
import ua.com.garralor.loyalty.ui.coupon.item.CouponFragment;
import ua.com.garralor.loyalty.ui.coupon.list.CouponsFragment;
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberFragment;
import ua.com.garralor.valsarex.ui.banners.BannerModel;
import ua.com.garralor.valsarex.ui.banners.BannersFragment;
import ua.com.garralor.valsarex.ui.banners.BannersKt;
import ua.com.garralor.valsarex.ui.cart.CartFragment;
import ua.com.garralor.valsarex.ui.cart.bottom.CartBottomKt;
import ua.com.garralor.valsarex.ui.cart.bottom.CartBottomModel;
import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldModel;
import ua.com.garralor.valsarex.ui.cart.split.CartItemKt;
import ua.com.garralor.valsarex.ui.cart.split.CartItemModel;
import ua.com.garralor.valsarex.ui.cart.split.CartSplitHeaderModel;
import ua.com.garralor.valsarex.ui.cart.split.CartSplitKt;
import ua.com.garralor.valsarex.ui.cart.split.CartSplitModel;
import ua.com.garralor.valsarex.ui.checkout.totals.CheckoutTotalsKt;
import ua.com.garralor.valsarex.ui.checkout.totals.CheckoutTotalsModel;
import ua.com.garralor.valsarex.ui.custom.NoticeKt;
import ua.com.garralor.valsarex.ui.custom.NoticeModel;
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuButtonKt;
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressFragment;
import ua.com.garralor.valsarex.ui.product.details.ProductCategoryModel;
import ua.com.garralor.valsarex.ui.product.details.ProductKt;
import ua.com.garralor.valsarex.ui.product.details.actions.ProductActionsKt;
import ua.com.garralor.valsarex.ui.product.details.actions.ProductActionsModel;
import ua.com.garralor.valsarex.ui.product.details.attributes.ProductDescFragment;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsFragment;
import ua.com.garralor.valsarex.ui.product.details.buy.ProductBuyKt;
import ua.com.garralor.valsarex.ui.product.details.buy.ProductBuyPricesModel;
import ua.com.garralor.valsarex.ui.product.details.carousels.ProductCarouselsKt;
import ua.com.garralor.valsarex.ui.product.details.carousels.ProductCarouselsModel;
import ua.com.garralor.valsarex.ui.product.details.methods.ProductDetailsMethodsFragment;
import ua.com.garralor.valsarex.ui.product.details.methods.ProductMethodModel;
import ua.com.garralor.valsarex.ui.product.details.methods.ProductMethodsKt;
import ua.com.garralor.valsarex.ui.product.details.methods.ProductMethodsProblemModel;
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariantModel;
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariantValueModel;
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariantsKt;
import ua.com.garralor.valsarex.ui.product.list.ProductsFragment;

/** Recompose callback that forwards to the composable selected by {@code kind}. */
public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each pick a named case, and every other
     * value, negative ones included, falls to the default branch for the cart split header model.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and passes first. Its runtime type must match what that
     * branch expects for the stored kind, or the cast throws ClassCastException before any
     * composable runs.
     */
    public final Object target;
    /**
     * Passed as the second argument of every branch exactly as stored. It is fixed at construction
     * and is separate from the flags int that arrives with each invoke call.
     */
    public final int changed;

    /**
     * Parameters come in the order target, changed, kind, which differs from the field order.
     * Since changed and kind are both ints, swapping them at a call site still compiles but
     * selects the wrong branch: new ComposeLambda(model, 9, 5) runs the checkout totals branch
     * with 9 as changed, instead of the notice branch with 5.
     */
    public ComposeLambda(Object target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    /**
     * Casts composer to Composer and flags to Integer, then unboxes it. A null flags value
     * therefore throws NullPointerException, and a non-Integer throws ClassCastException. The
     * returned Object is whatever the selected function returns, passed back without inspection.
     * For example, with kind 9, changed 5 and a NoticeModel target, invoke(c, 0) returns
     * NoticeKt.recomposeNotice(model, 5, c, 0).
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The branch is chosen from kind alone and the target is never examined first, so a target
        // of the wrong type is only caught by the cast inside the branch. Kind numbers are fixed
        // by the constructor calls that create instances, so renumbering a branch changes which
        // composable every existing caller reaches.
        switch (this.kind) {
            // Branches 0 and 1 both call into ProductKt, even though case 1 takes a cart item
            // comment field model. The function used depends on kind, not on the package the
            // target type comes from.
            case 0: {
                ProductCategoryModel productCategoryModel = (ProductCategoryModel) this.target;
                int changed = this.changed;
                // The stored changed int always goes second and the unboxed flags int goes last;
                // every branch uses this same argument order.
                return ProductKt.recomposeProductCategory(productCategoryModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 1: {
                CartItemCommentFieldModel cartItemCommentFieldModel = (CartItemCommentFieldModel) this.target;
                int changed = this.changed;
                return ProductKt.recomposeCartItemCommentField(cartItemCommentFieldModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            // The fragment and activity branches (2, 4, 6, 7, 13, 15, 16, 19, 20, 23, 25) each
            // call a static recomposeContent on the target's own class, passing the instance as
            // its first argument.
            case 2: {
                CouponFragment couponFragment = (CouponFragment) this.target;
                int changed = this.changed;
                return CouponFragment.recomposeContent(couponFragment, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 3: {
                ProductActionsModel productActionsModel = (ProductActionsModel) this.target;
                int changed = this.changed;
                return ProductActionsKt.recomposeProductActions(productActionsModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 4: {
                CouponsFragment couponsFragment = (CouponsFragment) this.target;
                int changed = this.changed;
                return CouponsFragment.recomposeContent(couponsFragment, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 5: {
                CheckoutTotalsModel checkoutTotalsModel = (CheckoutTotalsModel) this.target;
                int changed = this.changed;
                return CheckoutTotalsKt.recomposeCheckoutTotals(checkoutTotalsModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 6: {
                ProductDescFragment productDescFragment = (ProductDescFragment) this.target;
                int changed = this.changed;
                return ProductDescFragment.recomposeContent(productDescFragment, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 7: {
                ProductBundleOptionsFragment productBundleOptionsFragment = (ProductBundleOptionsFragment) this.target;
                int changed = this.changed;
                return ProductBundleOptionsFragment.recomposeContent(productBundleOptionsFragment, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 8: {
                ProductBuyPricesModel productBuyPricesModel = (ProductBuyPricesModel) this.target;
                int changed = this.changed;
                return ProductBuyKt.recomposeProductBuyPrices(productBuyPricesModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 9: {
                NoticeModel noticeModel = (NoticeModel) this.target;
                int changed = this.changed;
                return NoticeKt.recomposeNotice(noticeModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 10: {
                ProductCarouselsModel productCarouselsModel = (ProductCarouselsModel) this.target;
                int changed = this.changed;
                return ProductCarouselsKt.recomposeProductCarousels(productCarouselsModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            // This is the only branch whose target is a Compose library type rather than an app
            // model or screen. It hands the transition and both ints to the static method a on
            // InfiniteTransition, in the same shape as the other branches.
            case 11: {
                InfiniteTransition infiniteTransition = (InfiniteTransition) this.target;
                int changed = this.changed;
                return InfiniteTransition.a(infiniteTransition, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 12: {
                NavMenuItem navMenuItem = (NavMenuItem) this.target;
                int changed = this.changed;
                return NavMenuButtonKt.recomposeNavMenuItem(navMenuItem, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 13: {
                BannersFragment bannersFragment = (BannersFragment) this.target;
                int changed = this.changed;
                return BannersFragment.recomposeContent(bannersFragment, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 14: {
                BannerModel bannerModel = (BannerModel) this.target;
                int changed = this.changed;
                return BannersKt.recomposeBanner(bannerModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 15: {
                AddDodoAddressFragment addDodoAddressFragment = (AddDodoAddressFragment) this.target;
                int changed = this.changed;
                return AddDodoAddressFragment.recomposeContent(addDodoAddressFragment, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 16: {
                ProductDetailsMethodsFragment productDetailsMethodsFragment = (ProductDetailsMethodsFragment) this.target;
                int changed = this.changed;
                return ProductDetailsMethodsFragment.recomposeContent(productDetailsMethodsFragment, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 17: {
                ProductMethodsProblemModel productMethodsProblemModel = (ProductMethodsProblemModel) this.target;
                int changed = this.changed;
                return ProductMethodsKt.recomposeProductMethodsProblem(productMethodsProblemModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 18: {
                ProductMethodModel productMethodModel = (ProductMethodModel) this.target;
                int changed = this.changed;
                return ProductMethodsKt.recomposeProductMethod(productMethodModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 19: {
                EnterCardNumberFragment enterCardNumberFragment = (EnterCardNumberFragment) this.target;
                int changed = this.changed;
                return EnterCardNumberFragment.recomposeContent(enterCardNumberFragment, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 20: {
                CartFragment cartFragment = (CartFragment) this.target;
                int changed = this.changed;
                return CartFragment.recomposeContent(cartFragment, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 21: {
                ProductVariantModel productVariantModel = (ProductVariantModel) this.target;
                int changed = this.changed;
                return ProductVariantsKt.recomposeProductVariant(productVariantModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 22: {
                ProductVariantValueModel productVariantValueModel = (ProductVariantValueModel) this.target;
                int changed = this.changed;
                return ProductVariantsKt.recomposeProductVariantValue(productVariantValueModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 23: {
                CatalogsActivity catalogsActivity = (CatalogsActivity) this.target;
                int changed = this.changed;
                return CatalogsActivity.recomposeContent(catalogsActivity, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 24: {
                CartBottomModel cartBottomModel = (CartBottomModel) this.target;
                int changed = this.changed;
                return CartBottomKt.recomposeCartBottom(cartBottomModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 25: {
                ProductsFragment productsFragment = (ProductsFragment) this.target;
                int changed = this.changed;
                return ProductsFragment.recomposeContent(productsFragment, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            // Unlike its neighbours, this branch takes a StateFlow rather than a model, leaving
            // the flow for the called function to read. The flow's element type is not checked, so
            // only the StateFlow cast guards the target.
            case 26: {
                StateFlow stateFlow = (StateFlow) this.target;
                int changed = this.changed;
                return CartItemKt.recomposeCartItemFlow(stateFlow, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 27: {
                CartItemModel cartItemModel = (CartItemModel) this.target;
                int changed = this.changed;
                return CartItemKt.recomposeCartItem(cartItemModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            case 28: {
                CartSplitModel cartSplitModel = (CartSplitModel) this.target;
                int changed = this.changed;
                return CartSplitKt.recomposeCartSplit(cartSplitModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
            // Catches kind 29 and every value outside 0 to 28. An unexpected kind therefore does
            // not fail at the switch, but at the cast to CartSplitHeaderModel when the target has
            // another type.
            default: {
                CartSplitHeaderModel cartSplitHeaderModel = (CartSplitHeaderModel) this.target;
                int changed = this.changed;
                return CartSplitKt.recomposeCartSplitHeader(cartSplitHeaderModel, changed, (Composer) composer, ((Integer) flags).intValue());
            }
        }
    }
}
