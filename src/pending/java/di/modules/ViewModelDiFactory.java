/*
 * Definition function for view models. An instance is created with a kind number, and each invoke
 * with a Scope and a ParametersHolder, the two arguments a Koin definition receives, hands both to
 * the matching ViewModelsDiKt builder and returns its result. The kind is final, so an instance
 * always builds the same view model type. It follows the same numbering scheme as DiModuleFactory
 * but with its own table, so the same kind number selects different objects in the two classes.
 */
package di.modules;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.valsarex.di.ViewModelsDiKt;

public final class ViewModelDiFactory implements Function2 {
    // Selects which view model is created
    public final int kind;

    /**
     * The kind is fixed here, and its range is never checked.
     */
    public ViewModelDiFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The raw Function2 interface passes both arguments as Object, and each case casts them. A
        // call with anything other than a Scope and a ParametersHolder throws ClassCastException
        // before a builder runs.
        switch (this.kind) {
            case 0:
                return ViewModelsDiKt.createProductActionsViewModel((Scope)scope, (ParametersHolder)parameters);
            case 1:
                return ViewModelsDiKt.createSyreLinViewModel((Scope)scope, (ParametersHolder)parameters);
            case 2:
                return ViewModelsDiKt.createProductMethodsViewModel((Scope)scope, (ParametersHolder)parameters);
            case 3:
                return ViewModelsDiKt.createSearchResultsViewModel((Scope)scope, (ParametersHolder)parameters);
            case 4:
                return ViewModelsDiKt.createSearchViewModel((Scope)scope, (ParametersHolder)parameters);
            case 5:
                return ViewModelsDiKt.createHomeViewModel((Scope)scope, (ParametersHolder)parameters);
            case 6:
                return ViewModelsDiKt.createProductOfDayViewModel((Scope)scope, (ParametersHolder)parameters);
            case 7:
                return ViewModelsDiKt.createPayViewModel((Scope)scope, (ParametersHolder)parameters);
            case 8:
                return ViewModelsDiKt.createCityViewModel((Scope)scope, (ParametersHolder)parameters);
            case 9:
                return ViewModelsDiKt.createAddReviewCommentViewModel((Scope)scope, (ParametersHolder)parameters);
            case 10:
                return ViewModelsDiKt.createCategoryTreeViewModel((Scope)scope, (ParametersHolder)parameters);
            case 11:
                return ViewModelsDiKt.createWishlistViewModel((Scope)scope, (ParametersHolder)parameters);
            case 12:
                return ViewModelsDiKt.createProductCompareViewModel((Scope)scope, (ParametersHolder)parameters);
            case 13:
                return ViewModelsDiKt.createPromotionsViewModel((Scope)scope, (ParametersHolder)parameters);
            case 14:
                return ViewModelsDiKt.createNotificationsViewModel((Scope)scope, (ParametersHolder)parameters);
            case 15:
                return ViewModelsDiKt.createDodoAddressesViewModel((Scope)scope, (ParametersHolder)parameters);
            case 16:
                return ViewModelsDiKt.createAddDodoAddressViewModel((Scope)scope, (ParametersHolder)parameters);
            case 17:
                return ViewModelsDiKt.createProductsViewModel((Scope)scope, (ParametersHolder)parameters);
            case 18:
                return ViewModelsDiKt.createSortTypesViewModel((Scope)scope, (ParametersHolder)parameters);
            case 19:
                return ViewModelsDiKt.createReviewsViewModel((Scope)scope, (ParametersHolder)parameters);
            case 20:
                return ViewModelsDiKt.createAddReviewViewModel((Scope)scope, (ParametersHolder)parameters);
            case 21:
                return ViewModelsDiKt.createDodoSlotsViewModel((Scope)scope, (ParametersHolder)parameters);
            case 22:
                return ViewModelsDiKt.createSelectAddressViewModel((Scope)scope, (ParametersHolder)parameters);
            case 23:
                return ViewModelsDiKt.createMyReviewsViewModel((Scope)scope, (ParametersHolder)parameters);
            case 24:
                return ViewModelsDiKt.createOrdersViewModel((Scope)scope, (ParametersHolder)parameters);
            case 25:
                return ViewModelsDiKt.createPromoDetailsViewModel((Scope)scope, (ParametersHolder)parameters);
            case 26:
                return ViewModelsDiKt.createAddressesViewModel((Scope)scope, (ParametersHolder)parameters);
            case 27:
                return ViewModelsDiKt.createCheckoutShipmentServicePointsViewModel((Scope)scope, (ParametersHolder)parameters);
            case 28:
                return ViewModelsDiKt.createCartSplitViewModel((Scope)scope, (ParametersHolder)parameters);
            // Covers kind 29 and every number outside 0–28, including negatives, so an unknown
            // kind builds the cart view model instead of throwing. For example, new
            // ViewModelDiFactory(7) builds the pay view model, while 29 or 100 both reach this
            // line. A new view model needs its own case above this default.
            default:
                return ViewModelsDiKt.createCartViewModel((Scope)scope, (ParametersHolder)parameters);
        }
    }
}
