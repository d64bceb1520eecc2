/*
 * Stores a selector and two captured arguments, and when called as a two-argument function
 * forwards them to one static method chosen by that selector. The constructor fixes kind, first,
 * second and changedBits once, and invoke supplies the remaining two arguments, a Composer and a
 * boxed int, at call time. Every target takes the same shape: the two captured values cast to its
 * parameter types, then changedBits, then the composer and the unboxed int. Kinds 0 through 28
 * each pick their own target, and every other value falls through to the default branch, so one
 * class serves thirty distinct call sites.
 */
package app.ui.composable;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;

import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.compose.clustering.ClusteringKt;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.di.provider.AuthProvider;
import ua.com.garralor.loyalty.repo.ModuleRepo;
import ua.com.garralor.loyalty.ui.card.PromoModel;
import ua.com.garralor.loyalty.ui.card.RowButtonsKt;
import ua.com.garralor.loyalty.ui.coupon.item.CouponFragment;
import ua.com.garralor.loyalty.ui.coupon.item.CouponModel;
import ua.com.garralor.loyalty.ui.coupon.list.CouponsFragment;
import ua.com.garralor.loyalty.ui.coupon.list.CouponsModel;
import ua.com.garralor.loyalty.ui.info.ShortenLoyaltyCardKt;
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberFragment;
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberModel;
import ua.com.garralor.valsarex.common.filters.FiltersFragment;
import ua.com.garralor.valsarex.common.filters.FiltersModel;
import ua.com.garralor.valsarex.repo.products.Rating;
import ua.com.garralor.valsarex.ui.cart.CartFragment;
import ua.com.garralor.valsarex.ui.cart.CartModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsOnMapFragment;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ServicePointsOnMapModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.shippingrate.CheckoutShippingRateKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.shippingrate.CheckoutShippingRateModel;
import ua.com.garralor.valsarex.ui.city.CitiesKt;
import ua.com.garralor.valsarex.ui.city.CitiesModel;
import ua.com.garralor.valsarex.ui.city.CityModel;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressFragment;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressModel;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesFragment;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesModel;
import ua.com.garralor.valsarex.ui.product.details.ReviewsKt;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsFragment;
import ua.com.garralor.valsarex.ui.product.details.methods.ProductMethodsActionModel;
import ua.com.garralor.valsarex.ui.product.details.methods.ProductMethodsKt;
import ua.com.garralor.valsarex.ui.product.details.methods.ProductMethodsModel;
import ua.com.garralor.valsarex.ui.shared.TopScrollerKt;

// Re-invokes one of several composable bodies, selected by kind, with two captured arguments.
public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the target in invoke: 0 to 28 map to explicit cases, and every other int, including
     * negatives, reaches the default branch. An out-of-range value is not rejected at
     * construction; it routes to the default target, whose casts then throw ClassCastException
     * unless first and second happen to fit that target.
     */
    public final int kind;
    /**
     * Passed as the first argument of the chosen target after a cast to that target's first
     * parameter type. Its runtime class must match the case selected by kind, otherwise the cast
     * throws ClassCastException when invoke runs, not when the object is built.
     */
    public final Object first;
    /**
     * Cast the same way as first, against the target's second parameter type; only case 21
     * forwards it uncast as a plain Object.
     */
    public final Object second;
    /**
     * Forwarded unchanged as the third, int argument of every target, so each case receives the
     * value fixed at construction rather than anything from invoke's own parameters.
     */
    public final int changedBits;

    /**
     * Parameter order differs from field order, with changedBits first and kind third. For
     * example, new ComposableDispatcher(5, modifier, 1, scrollState) sets kind to 1, so invoke
     * calls TopScrollerKt.recomposeWithScrollState(modifier, scrollState, 5, composer, changed).
     * Swapping the two ints would select case 5 instead, where casting the ScrollState to
     * PromoModel throws.
     */
    public ComposableDispatcher(int changedBits, Object first, int kind, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }

    /**
     * Implements the raw Function2 contract, so both parameters arrive as Object. The composer is
     * cast to Composer, and changed is cast to Integer and auto-unboxed into the target's int
     * parameter. A null changed therefore throws NullPointerException, and a non-Integer throws
     * ClassCastException before any target runs. The result is whatever the selected target
     * returns, handed back unchanged, and because the fields are final, repeated calls on one
     * instance reach the same target with the same captured values.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // No case falls through to another, since each branch returns, so exactly one target runs
        // per call.
        switch (kind) {
            case 0: //ClusteringKt.b(Collection, ClusterManager, int, Composer, int)
                return ClusteringKt.b(
                        (Collection)first, (ClusterManager)second, changedBits,
                        (Composer)composer, (Integer)changed);
            // Cases 1 and 2 call two TopScrollerKt methods with the same Modifier first argument.
            // Only the state type differs, ScrollState versus LazyGridState, so kind alone decides
            // which cast is applied to second.
            case 1: //TopScrollerKt.recomposeWithScrollState(Modifier, ScrollState, int, Composer, int)
                return TopScrollerKt.recomposeWithScrollState(
                        (Modifier)first, (ScrollState)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 2: //TopScrollerKt.recomposeWithGridState(Modifier, LazyGridState, int, Composer, int)
                return TopScrollerKt.recomposeWithGridState(
                        (Modifier)first, (LazyGridState)second, changedBits,
                        (Composer)composer, (Integer)changed);
            // Cases 3, 24 and 25 cast first to String, and case 17 casts second to String. A null
            // in either slot passes the cast because casting null never throws in Java, so any
            // null handling is left to the target.
            case 3: //CheckoutShipmentServicePointsKt.recomposeWithTextAndCallback(String, Function1, int, Composer, int)
                return CheckoutShipmentServicePointsKt.recomposeWithTextAndCallback(
                        (String)first, (Function1)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 4: //CheckoutShipmentServicePointsOnMapFragment.recomposeWithModel
                //(CheckoutShipmentServicePointsOnMapFragment, ServicePointsOnMapModel, int, Composer, int)
                return CheckoutShipmentServicePointsOnMapFragment.recomposeWithModel(
                        (CheckoutShipmentServicePointsOnMapFragment)first, (ServicePointsOnMapModel)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 5: //RowButtonsKt.recomposeWithPromo(Modifier, PromoModel, int, Composer, int)
                return RowButtonsKt.recomposeWithPromo(
                        (Modifier)first, (PromoModel)second, changedBits,
                        (Composer)composer, (Integer)changed);
            // Cases 6 and 7 share the FiltersFragment first argument and differ only in second, a
            // FiltersModel versus a Function0. The same fragment can therefore be captured by two
            // dispatchers with different kinds.
            case 6: //FiltersFragment.recomposeWithModel(FiltersFragment, FiltersModel, int, Composer, int)
                return FiltersFragment.recomposeWithModel(
                        (FiltersFragment)first, (FiltersModel)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 7: //FiltersFragment.recomposeWithAction(FiltersFragment, Function0, int, Composer, int)
                return FiltersFragment.recomposeWithAction(
                        (FiltersFragment)first, (Function0)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 8: //CheckoutShippingRateKt.recomposeWithModel(Modifier, CheckoutShippingRateModel, int, Composer, int)
                return CheckoutShippingRateKt.recomposeWithModel(
                        (Modifier)first, (CheckoutShippingRateModel)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 9: //ReviewsKt.recomposeWithRating(Rating, Function0, int, Composer, int)
                return ReviewsKt.recomposeWithRating(
                        (Rating)first, (Function0)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 10: //CouponFragment.recomposeWithModel(CouponFragment, CouponModel, int, Composer, int)
                return CouponFragment.recomposeWithModel(
                        (CouponFragment)first, (CouponModel)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 11: //DefaultBasicAlertDialogOverride.a(DefaultBasicAlertDialogOverride,
                     // BasicAlertDialogOverrideScope, int, Composer, int)
                return DefaultBasicAlertDialogOverride.a(
                        (DefaultBasicAlertDialogOverride)first, (BasicAlertDialogOverrideScope)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 12: //DefaultSingleRowTopAppBarOverride.a(DefaultSingleRowTopAppBarOverride,
                     // SingleRowTopAppBarOverrideScope, int, Composer, int)
                return DefaultSingleRowTopAppBarOverride.a(
                        (DefaultSingleRowTopAppBarOverride)first, (SingleRowTopAppBarOverrideScope)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 13: //CouponsFragment.recomposeWithModel(CouponsFragment, CouponsModel, int, Composer, int)
                return CouponsFragment.recomposeWithModel(
                        (CouponsFragment)first, (CouponsModel)second, changedBits,
                        (Composer)composer, (Integer)changed);
            // Fully qualified because the imported CouponModel comes from the coupon.item package
            // used by case 10. This case needs the type of the same simple name from coupon.list,
            // and the plain name would cast to the other class.
            case 14: //CouponsFragment.recomposeWithCoupon(CouponsFragment, ua.com.garralor.loyalty.ui.coupon.list.CouponModel, int, Composer, int)
                return CouponsFragment.recomposeWithCoupon(
                        (CouponsFragment)first, (ua.com.garralor.loyalty.ui.coupon.list.CouponModel)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 15: //CitiesKt.recomposeWithCities(CitiesModel, Function1, int, Composer, int)
                return CitiesKt.recomposeWithCities(
                        (CitiesModel)first, (Function1)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 16: //CitiesKt.recomposeWithCity(CityModel, Function0, int, Composer, int)
                return CitiesKt.recomposeWithCity(
                        (CityModel)first, (Function0)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 17: //ProductBundleOptionsFragment.recomposeWithText(ProductBundleOptionsFragment, String, int, Composer, int)
                return ProductBundleOptionsFragment.recomposeWithText(
                        (ProductBundleOptionsFragment)first, (String)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 18: //ShortenLoyaltyCardKt.recomposeWithAuth(AuthProvider, ModuleRepo, int, Composer, int)
                return ShortenLoyaltyCardKt.recomposeWithAuth(
                        (AuthProvider)first, (ModuleRepo)second, changedBits,
                        (Composer)composer, (Integer)changed);
            // Cases 19 and 20 differ in the shape of first: 19 casts a single ProvidedValue and 20
            // a ProvidedValue array. The captured object must be an actual array for kind 20, or
            // the cast throws.
            case 19: //CompositionLocalKt.a(ProvidedValue, Function2, int, Composer, int)
                return CompositionLocalKt.a(
                        (ProvidedValue)first, (Function2)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 20: //CompositionLocalKt.b(ProvidedValue[], Function2, int, Composer, int)
                return CompositionLocalKt.b(
                        (ProvidedValue[])first, (Function2)second, changedBits,
                        (Composer)composer, (Integer)changed);
            // Second is forwarded without a cast because the target's parameter type is Object, so
            // this case accepts any captured value, including null.
            case 21: //Transition.a(Transition, Object, int, Composer, int)
                return Transition.a(
                        (Transition)first, second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 22: //CanvasKt.a(Modifier, Function1, int, Composer, int)
                return CanvasKt.a(
                        (Modifier)first, (Function1)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 23: //AddDodoAddressFragment.recomposeWithModel(AddDodoAddressFragment, AddDodoAddressModel, int, Composer, int)
                return AddDodoAddressFragment.recomposeWithModel(
                        (AddDodoAddressFragment)first, (AddDodoAddressModel)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 24: //ProductMethodsKt.recomposeWithMethods(String, ProductMethodsModel, int, Composer, int)
                return ProductMethodsKt.recomposeWithMethods(
                        (String)first, (ProductMethodsModel)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 25: //ProductMethodsKt.recomposeWithAction(String, ProductMethodsActionModel, int, Composer, int)
                return ProductMethodsKt.recomposeWithAction(
                        (String)first, (ProductMethodsActionModel)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 26: //ContextMenuScope.b(ContextMenuScope, ContextMenuColors, int, Composer, int)
                return ContextMenuScope.b(
                        (ContextMenuScope)first, (ContextMenuColors)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 27: //EnterCardNumberFragment.recomposeWithModel(EnterCardNumberFragment, EnterCardNumberModel, int, Composer, int)
                return EnterCardNumberFragment.recomposeWithModel(
                        (EnterCardNumberFragment)first, (EnterCardNumberModel)second, changedBits,
                        (Composer)composer, (Integer)changed);
            case 28: //CartFragment.recomposeWithModel(CartFragment, CartModel, int, Composer, int)
                return CartFragment.recomposeWithModel(
                        (CartFragment)first, (CartModel)second, changedBits,
                        (Composer)composer, (Integer)changed);
            // Reached for kind 29 and for every value outside 0 to 28, such as -1 or 100. A
            // mistyped kind still calls DodoAddressesFragment.recomposeWithModel and throws
            // ClassCastException only if first or second is a non-null object of another type than
            // DodoAddressesFragment or DodoAddressesModel.
            default: //DodoAddressesFragment.recomposeWithModel(DodoAddressesFragment, DodoAddressesModel, int, Composer, int)
                return DodoAddressesFragment.recomposeWithModel(
                        (DodoAddressesFragment)first, (DodoAddressesModel)second, changedBits,
                        (Composer)composer, (Integer)changed);
        }
    }
}
