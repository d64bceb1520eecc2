/*
 * Packs thirty two-argument operations into one Function2 object. The constructor stores a
 * receiver and an index, and invoke(first, second) switches on the index to pick a static method
 * that gets the receiver plus both arguments. Many branches pass a Compose Composer and an
 * Integer. Others take pairs such as two Booleans, two Filters, two Lists, or a Scope with a
 * ParametersHolder. Every argument is cast only inside the chosen branch, so callers must pass
 * values matching that branch or get a ClassCastException at invoke time.
 */
package app.dispatch.pair;

import android.app.Application;
import android.content.Context;
import android.graphics.RectF;

import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RememberManager;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.auth.ui.logout.LogoutFragment;
import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.welvinix.service.RouteService;
import ua.com.garralor.welvinix.ui.error.warning.menu.WarningMenuDialogFragment;
import ua.com.garralor.loyalty.ui.coupon.list.CouponsFragment;
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberFragment;
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberModel;
import ua.com.garralor.valsarex.repo.filters.Filters;
import ua.com.garralor.valsarex.ui.cart.CartFragment;
import ua.com.garralor.valsarex.ui.cart.bottom.CartBottomKt;
import ua.com.garralor.valsarex.ui.cart.bottom.CartBottomModel;
import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldKt;
import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldModel;
import ua.com.garralor.valsarex.ui.cart.split.CartItemKt;
import ua.com.garralor.valsarex.ui.cart.split.CartItemModel;
import ua.com.garralor.valsarex.ui.city.CityFragment;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressFragment;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressModel;
import ua.com.garralor.valsarex.ui.dodo.address.add.DropdownItemModel;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesFragment;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesModel;
import ua.com.garralor.valsarex.ui.product.details.attributes.ProductAttributesFragment;
import ua.com.garralor.valsarex.ui.product.details.attributes.ProductDescFragment;
import ua.com.garralor.valsarex.ui.product.details.buy.ProductBuyKt;
import ua.com.garralor.valsarex.ui.product.details.buy.ProductBuyPricesModel;
import ua.com.garralor.valsarex.ui.product.list.ProductsFragment;
import ua.com.garralor.valsarex.ui.product.list.ProductsViewModel;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelKt;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelModel;
import ua.com.garralor.planner.ui.qrcode.share.ShareByQrCodeActivity;
import ua.com.garralor.profile.ui.subscriptions.SubscriptionsActivity;

public final class PairDispatcher implements Function2 {
    /**
     * Branch selector: 0 through 28 have their own case, and any other value goes to the default
     * branch.
     */
    public final int index;
    /**
     * Held as Object and cast per branch, for example to CouponsFragment for index 0 or to a
     * DropdownItemModel for index 12.
     */
    public final Object receiver;

    /**
     * The receiver comes first and the index second; neither is checked here.
     */
    public PairDispatcher(Object receiver, int index) {
        this.index = index;
        this.receiver = receiver;
    }

    // Calls the two-argument lambda body selected by index, bound to the captured receiver.
    @Override
    public final Object invoke(Object first, Object second) {
        // The receiver and both arguments are cast before the target method is entered, so a type
        // mismatch in any of them stops the call before it starts.
        switch (index) {
            case 0:
                // The Composer and Integer pair repeats in cases 2, 5, 8, 12, 13, 14, 17 to 20,
                // 22, 23 and 25 to 27. The Integer cast rejects other boxed number types, such as
                // a Long.
                return CouponsFragment.screenContent((CouponsFragment) receiver, (Composer) first, (Integer) second);
            case 1:
                // Both Booleans are boxed, so a null first or second passes the cast and reaches
                // onExpandedChanged as null.
                return ProductAttributesFragment.onExpandedChanged((ProductAttributesFragment) receiver, (Boolean) first, (Boolean) second);
            case 2:
                return ProductDescFragment.screenContent((ProductDescFragment) receiver, (Composer) first, (Integer) second);
            case 3:
                return AndroidParagraph.a((TextInclusionStrategy) receiver, (RectF) first, (RectF) second);
            case 4:
                return RouteService.handleRouteUpdate((RouteService) receiver, (Integer) first, (String) second);
            case 5:
                return CityFragment.screenContent((CityFragment) receiver, (Composer) first, (Integer) second);
            case 6:
                // Cases 6 and 7 call two different KoinExtKt methods depending on whether the
                // receiver is an Application or a plain Context. Both pass the Scope and
                // ParametersHolder through unchanged.
                return KoinExtKt.a((Application) receiver, (Scope) first, (ParametersHolder) second);
            case 7:
                return KoinExtKt.b((Context) receiver, (Scope) first, (ParametersHolder) second);
            case 8:
                return ProductBuyKt.pricesContent((ProductBuyPricesModel) receiver, (Composer) first, (Integer) second);
            case 9:
                // second is passed without a cast, so for index 9 any object, including null, is
                // accepted.
                return ComposerKt.a((RememberManager) receiver, (Integer) first, second);
            case 10:
                // Cases 10 and 11 both take a TutorialStepGroupsBuilder and a Unit. They differ
                // only in receiver type: ShareByQrCodeActivity versus LogoutFragment.
                return ShareByQrCodeActivity.buildTutorialSteps((ShareByQrCodeActivity) receiver, (TutorialStepGroupsBuilder) first, (Unit) second);
            case 11:
                return LogoutFragment.buildTutorialSteps((LogoutFragment) receiver, (TutorialStepGroupsBuilder) first, (Unit) second);
            case 12:
                // Three branches call AddDodoAddressFragment methods, each with a different
                // receiver type: a DropdownItemModel here, the fragment itself at 13 and an
                // AddDodoAddressModel at 14.
                return AddDodoAddressFragment.dropdownItemContent((DropdownItemModel) receiver, (Composer) first, (Integer) second);
            case 13:
                return AddDodoAddressFragment.screenContent((AddDodoAddressFragment) receiver, (Composer) first, (Integer) second);
            case 14:
                return AddDodoAddressFragment.addressFormContent((AddDodoAddressModel) receiver, (Composer) first, (Integer) second);
            case 15:
                // Argument order is fixed: first must be the String and second the Boolean.
                // Swapped values fail the String cast.
                return SubscriptionsActivity.onSubscriptionToggled((SubscriptionsActivity) receiver, (String) first, (Boolean) second);
            case 16:
                // Both List casts are raw, so element types are not checked here.
                return WarningMenuDialogFragment.onItemsChanged((WarningMenuDialogFragment) receiver, (List) first, (List) second);
            case 17:
                return EnterCardNumberFragment.cardNumberContent((EnterCardNumberModel) receiver, (Composer) first, (Integer) second);
            case 18:
                return CartFragment.screenContent((CartFragment) receiver, (Composer) first, (Integer) second);
            case 19:
                return DodoAddressesFragment.screenContent((DodoAddressesFragment) receiver, (Composer) first, (Integer) second);
            case 20:
                return DodoAddressesFragment.addressesContent((DodoAddressesModel) receiver, (Composer) first, (Integer) second);
            case 21:
                // Both arguments must be boxed Float values; a Double fails the cast even if it is
                // numerically equal.
                return ScrollableNode.d((ScrollableNode) receiver, (Float) first, (Float) second);
            case 22:
                return CartBottomKt.cartBottomContent((CartBottomModel) receiver, (Composer) first, (Integer) second);
            case 23:
                return ProductsFragment.screenContent((ProductsFragment) receiver, (Composer) first, (Integer) second);
            case 24:
                // Two Filters values are passed as first and second in that order. The dispatcher
                // neither compares nor copies them.
                return ProductsViewModel.onFiltersChanged((ProductsViewModel) receiver, (Filters) first, (Filters) second);
            case 25:
                return CartItemCommentFieldKt.commentFieldContent((CartItemCommentFieldModel) receiver, (Composer) first, (Integer) second);
            case 26:
                return CartItemKt.cartItemContent((CartItemModel) receiver, (Composer) first, (Integer) second);
            case 27:
                return ControlPanelKt.controlPanelContent((ControlPanelModel) receiver, (Composer) first, (Integer) second);
            case 28:
                return ((WrapContentElement.Companion) null)
                        .c((Alignment.Vertical) receiver, (IntSize) first, (LayoutDirection) second);
            // Any index outside 0 to 28 reaches this branch.
            default:
                return ((WrapContentElement.Companion) null).b((Alignment) receiver, (IntSize) first, (LayoutDirection) second);
        }
    }
}
