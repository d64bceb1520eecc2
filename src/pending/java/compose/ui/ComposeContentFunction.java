/*
 * Packs thirty content callbacks from the menu, checkout, order, review, search, clustering, card
 * and filter packages into one Function2 type. Each instance holds a target object, an int index
 * and a kind. On invoke it switches on the kind, casts the stored target to the type that helper
 * takes, casts the first argument to Composer, unboxes the second as an Integer and forwards all
 * four. The helper's return value comes back unchanged. The constructor checks nothing, so a
 * target that does not match its kind only fails when invoke runs.
 */
package compose.ui;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.compose.clustering.ClusteringKt;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.loyalty.ui.card.CardModel;
import ua.com.garralor.loyalty.ui.card.RowButtonsKt;
import ua.com.garralor.main.ui.page.menu.MenuItemModel;
import ua.com.garralor.main.ui.page.menu.MenuKt;
import ua.com.garralor.main.ui.page.menu.MenuModel;
import ua.com.garralor.valsarex.McLoyaltyProvider;
import ua.com.garralor.valsarex.ValsarexProviderImpl;
import ua.com.garralor.valsarex.common.filters.CheckBoxFilterGroupModel;
import ua.com.garralor.valsarex.common.filters.FiltersDataModel;
import ua.com.garralor.valsarex.common.filters.FiltersFragment;
import ua.com.garralor.valsarex.common.filters.FiltersKt;
import ua.com.garralor.valsarex.common.filters.PriceRangeFilterModel;
import ua.com.garralor.valsarex.common.filters.SelectedFilterModel;
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutActionModel;
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsProblemModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsFragment;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsOnMapFragment;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ServicePointConfirmBottomModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ServicePointModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ServicePointsModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.shippingrate.CheckoutShippingRateKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.shippingrate.CheckoutShippingRateModel;
import ua.com.garralor.valsarex.ui.order.item.OrderStatusModel;
import ua.com.garralor.valsarex.ui.order.shared.OrderStatusTrackKt;
import ua.com.garralor.valsarex.ui.pay.PayActivity;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsFragment;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsKt;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsRatingModel;
import ua.com.garralor.valsarex.ui.search.SearchCategoryModel;
import ua.com.garralor.valsarex.ui.search.SearchProductModel;
import ua.com.garralor.valsarex.ui.search.SearchResultsKt;
import ua.com.garralor.valsarex.ui.search.SearchState;
import ua.com.garralor.valsarex.ui.shared.ErrorSnackbarKt;

public final class ComposeContentFunction implements Function2 {
    /**
     * Forwarded unchanged as the second argument of every helper; invoke never reads or changes
     * it.
     */
    public final int index;
    /**
     * Picks the case in invoke. Values 0 to 28 each have their own helper, and any other value,
     * including a negative one, takes the shipping-rate default.
     */
    public final int kind;
    /**
     * Typed as Object because the cases expect different classes: models, a Boolean, fragments, an
     * activity, providers, a ClusterManager and LazyPagingItems. The cast runs on each call, so a
     * mismatch throws ClassCastException every time invoke runs.
     */
    public final Object target;

    /**
     * The parameters come in the order target, index, kind, which differs from the field order.
     * Swapping index and kind still compiles: new ComposeContentFunction(model, 0, 5) dispatches
     * to kind 5 with index 0.
     */
    public ComposeContentFunction(Object obj, int index, int kind) {
        this.kind = kind;
        this.target = obj;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Example: target menuModel, index 3 and kind 0, invoked with (composer, 7), calls
        // MenuKt.recomposeMenu(menuModel, 3, composer, 7). The second argument must be a non-null
        // Integer because intValue is called on it; null gives NullPointerException and another
        // boxed type gives ClassCastException.
        switch (this.kind) {
            case 0:
                return MenuKt.recomposeMenu((MenuModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MenuKt.recomposeMenuItem((MenuItemModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return CheckoutMethodsKt.recomposeMethodsProblem((CheckoutMethodsProblemModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return CheckoutMethodsKt.recomposeCheckoutAction((CheckoutActionModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            // Kind 4 is the only case whose target is a boxed Boolean. A null target passes the
            // cast and reaches the helper as null.
            case 4:
                return OrderStatusTrackKt.recomposeOrderStatusTrack((Boolean) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return OrderStatusTrackKt.recomposeOrderStatus((OrderStatusModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            // Kinds 6, 8, 9, 10, 18, 22 and 24 pass a fragment, provider or activity instance as
            // the target, and the helper is a static method of that same class.
            case 6:
                return ReviewsFragment.recomposeContent((ReviewsFragment) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ReviewsKt.recomposeReviewsRating((ReviewsRatingModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return McLoyaltyProvider.recomposeContent((McLoyaltyProvider) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ValsarexProviderImpl.recomposeContent((ValsarexProviderImpl) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return PayActivity.recomposeContent((PayActivity) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return SearchResultsKt.recomposeSearchResults((SearchState.Data) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return SearchResultsKt.recomposeSearchCategory((SearchCategoryModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return SearchResultsKt.recomposeSearchProduct((SearchProductModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            // Kind 14 takes a ClusterManager and forwards to the maps-compose clustering package
            // rather than to an app helper.
            case 14:
                return ClusteringKt.c((ClusterManager) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return CheckoutShipmentMethodsKt.recomposeShipmentMethod((CheckoutShipmentMethodModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            // Kind 16 takes a paging LazyPagingItems as its target instead of an app model.
            case 16:
                return ErrorSnackbarKt.recomposePagingErrorSnackbar((LazyPagingItems) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return CheckoutPickerFieldsKt.recomposePickerFields((CheckoutPickerFieldsModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return CheckoutShipmentServicePointsFragment.recomposeContent((CheckoutShipmentServicePointsFragment) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return CheckoutShipmentServicePointsKt.recomposeServicePoint((ServicePointModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return CheckoutShipmentServicePointsKt.recomposeServicePointConfirmBottom((ServicePointConfirmBottomModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return CheckoutShipmentServicePointsKt.recomposeServicePoints((ServicePointsModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return CheckoutShipmentServicePointsOnMapFragment.recomposeContent((CheckoutShipmentServicePointsOnMapFragment) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return RowButtonsKt.recomposeRowButtons((CardModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return FiltersFragment.recomposeContent((FiltersFragment) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            // Kinds 25 to 28 all go to FiltersKt, each with its own filter model type. The kind
            // chooses the helper, not the runtime class of the target, so a PriceRangeFilterModel
            // built with kind 25 fails at the cast.
            case 25:
                return FiltersKt.recomposeCheckBoxFilterGroup((CheckBoxFilterGroupModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return FiltersKt.recomposeSelectedFilter((SelectedFilterModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return FiltersKt.recomposeFiltersData((FiltersDataModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return FiltersKt.recomposePriceRangeFilter((PriceRangeFilterModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
            // Reached by kind 29 and by every value outside 0 to 28. A new kind needs its own case
            // above, or its target is cast to CheckoutShippingRateModel here.
            default:
                return CheckoutShippingRateKt.recomposeShippingRate((CheckoutShippingRateModel) this.target, this.index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
