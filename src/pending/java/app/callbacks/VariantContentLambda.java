/*
 * Captures up to three values of any type plus two ints. On invocation with a Composer and a boxed
 * int, it forwards them to one of twenty-two static functions chosen by the variant. Five
 * constructors fill the same fields: three hard-wire variants 20, 21 and 7, and two take the
 * variant as a parameter, each mapping its arguments onto first, second and third differently.
 * Each branch casts the Object fields to the types its target expects, so the constructor and
 * variant must agree or the call throws ClassCastException.
 */
package app.callbacks;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import ua.tortevio.core.ui.compose.CardDialogKt;
import ua.tortevio.core.ui.compose.DropDownFieldModel;
import ua.tortevio.core.ui.compose.DropdownFieldKt;
import ua.tortevio.core.ui.compose.TooltipBoxKt;
import ua.com.garralor.main.ui.page.home.HomeMainPageFragment;
import ua.com.garralor.main.ui.page.home.ShopModel;
import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldKt;
import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldModel;
import ua.com.garralor.valsarex.ui.cart.split.CartItemKt;
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutPaymentMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesFragment;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesModel;
import ua.com.garralor.valsarex.ui.product.ProductModel;
import ua.com.garralor.valsarex.ui.product.details.actions.ProductActionsKt;
import ua.com.garralor.valsarex.ui.product.details.buy.ProductBuyKt;
import ua.com.garralor.valsarex.ui.product.list.ProductsType;
import ua.com.garralor.valsarex.ui.product.list.ProductsViewModel;
import ua.com.garralor.valsarex.ui.product.list.composable.NoProductsKt;
import ua.com.garralor.valsarex.ui.product.list.composable.ProductsKt;
import ua.com.garralor.valsarex.ui.product.list.composable.ViewMode;
import ua.com.garralor.valsarex.ui.product.shared.ProductKt;
import ua.com.garralor.valsarex.ui.product.shared.price.PricesModel;

/** Recomposition callback holding three captured values; the variant picks the target function. */
public final class VariantContentLambda implements Function2 {
    /**
     * Branches cover 0 to 20 explicitly; 21, stored by a dedicated constructor, and every
     * unmatched value take the default branch.
     */
    public final int variant;
    /**
     * The three Object fields carry different types per variant; for example, in variant 16 first
     * is a Modifier, second a Function0 and third a List.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * changed and defaults are forwarded unchanged into each target, but their position among the
     * arguments differs in variant 7, variant 20 and the default branch.
     */
    public final int changed;
    public final int defaults;

    /**
     * Fixes variant 20; second and third stay plain Objects because that branch passes them on
     * without a cast.
     */
    public VariantContentLambda(LazyLayoutItemProvider lazyLayoutItemProvider, Object obj, int i, Object obj2, int i2) {
        this.variant = 20;
        this.first = lazyLayoutItemProvider;
        this.second = obj;
        this.changed = i;
        this.third = obj2;
        this.defaults = i2;
    }

    /**
     * Fixes 21, which reaches the default branch; the stored order matches that call, where first
     * and changed come before the pinned list.
     */
    public VariantContentLambda(Object obj, int i, LazyLayoutPinnedItemList lazyLayoutPinnedItemList, Function2 function2, int i2) {
        this.variant = 21;
        this.first = obj;
        this.changed = i;
        this.second = lazyLayoutPinnedItemList;
        this.third = function2;
        this.defaults = i2;
    }

    /**
     * General form: the variant is the fifth argument and the two ints are first and third. A call
     * (c, a, d, b, 0, e) stores a in first, b in second, e in third, c as changed and d as
     * defaults, with variant 0.
     */
    public VariantContentLambda(int i, Object obj, int i2, Object obj2, int i3, Object obj3) {
        this.variant = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes variant 7; the Function0 goes to second and the Function2 to third, and the branch
     * passes third before second.
     */
    public VariantContentLambda(Modifier modifier, Function2 function2, int i, Function0 function0, int i2) {
        this.variant = 7;
        this.first = modifier;
        this.third = function2;
        this.changed = i;
        this.second = function0;
        this.defaults = i2;
    }

    /**
     * Variant-taking form for branches whose second value is a Function0, such as variants 0, 10
     * and 16. The second constructor argument lands in third and the Function0 in second, which is
     * where those branches read it.
     */
    public VariantContentLambda(Object obj, Object obj2, Function0 function0, int i, int i2, int i3) {
        this.variant = i3;
        this.first = obj;
        this.third = obj2;
        this.second = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds the unboxed second argument, which every branch passes last, after the Composer; a
        // null or non-Integer argument throws here.
        int $composer = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return CardDialogKt.b((PaddingValues) this.first, (Function0) this.second, (Function3) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 1:
                return DropdownFieldKt.f((Modifier) this.first, (DropDownFieldModel) this.second, (MutableState) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 2:
                return TooltipBoxKt.a((Modifier) this.first, (String) this.second, (Function3) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 3:
                return CheckoutPaymentMethodsKt.a((Modifier) this.first, (String) this.second, (CheckoutMethodsModel) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 4:
                return AndroidTextContextMenuToolbarProvider_androidKt.b((Modifier) this.first, (Function1) this.second, (Function2) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 5:
                return HomeMainPageFragment.g((HomeMainPageFragment) this.first, (Modifier) this.second, (ShopModel) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 6:
                return SnackbarHostKt.h((SnackbarHostState) this.first, (Modifier) this.second, (Function3) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 7:
                return ProductActionsKt.b((Modifier) this.first, (Function2) this.third, this.changed, (Function0) this.second, this.defaults, (Composer) obj, $composer);
            case 8:
                // Variants 6 and 8 both cast first to a SnackbarHostState, but from different
                // packages, material for 6 and material3 for 8, so a state from the wrong library
                // fails the cast.
                return androidx.compose.material3.SnackbarHostKt.c((androidx.compose.material3.SnackbarHostState) this.first, (Modifier) this.second, (Function3) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 9:
                return androidx.compose.material3.SnackbarHostKt.a((SnackbarData) this.first, (Modifier) this.second, (Function3) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 10:
                // Like variants 7 and 16, this branch passes third ahead of second.
                return AccessibilityServiceStateProvider_androidKt.a((LifecycleOwner) this.first, (Function1) this.third, (Function0) this.second, this.changed, this.defaults, (Composer) obj, $composer);
            case 11:
                return ProductBuyKt.b((Modifier) this.first, (PricesModel) this.second, (String) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 12:
                return ContextMenuUiKt.c((Modifier) this.first, (ContextMenuColors) this.second, (Function1) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 13:
                return ContextMenuUiKt.f((ContextMenuColors) this.first, (Modifier) this.second, (Function3) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 14:
                return DodoAddressesFragment.d((DodoAddressesFragment) this.first, (Modifier) this.second, (DodoAddressesModel) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 15:
                return CartItemCommentFieldKt.c((Modifier) this.first, (String) this.second, (CartItemCommentFieldModel) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 16:
                return CartItemKt.a((Modifier) this.first, (List) this.third, (Function0) this.second, this.changed, this.defaults, (Composer) obj, $composer);
            case 17:
                return NoProductsKt.a((Modifier) this.first, (String) this.second, (String) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 18:
                // Here third must be a four-argument function; this is the only branch casting to
                // Function4.
                return ProductsKt.d((ProductsType) this.first, (ProductsViewModel) this.second, (Function4) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 19:
                // This ProductKt is the one imported from the product shared package, not the
                // same-named class in product details.
                return ProductKt.a((Modifier) this.first, (ProductModel) this.second, (ViewMode) this.third, this.changed, this.defaults, (Composer) obj, $composer);
            case 20:
                // changed sits third and defaults fifth in this call, with the untyped values
                // between them, so the variant 20 constructor must receive them in that order.
                return LazyLayoutItemContentFactoryKt.a((LazyLayoutItemProvider) this.first, this.second, this.changed, this.third, this.defaults, (Composer) obj, $composer);
            default:
                // Reached for variant 21 and for any value above 20 or below 0 passed to the
                // general constructors; here changed goes second and defaults fifth.
                return LazyLayoutPinnableItemKt.b(this.first, this.changed, (LazyLayoutPinnedItemList) this.second, (Function2) this.third, this.defaults, (Composer) obj, $composer);
        }
    }
}
