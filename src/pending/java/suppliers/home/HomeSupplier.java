/*
 * Function0 whose only input is the mode chosen at construction. Each invoke calls one
 * zero-argument static factory or callback and returns its result. Modes 0 and 1 return
 * ProductResponse serializers, modes 2-5 call ComposableSingletons helpers for categories and
 * promotions, and mode 6 calls HomeViewModel.doNothing. Any other mode returns
 * TopAppBarKt.defaultNavMenuItems.
 */
package suppliers.home;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.repo.products.remote.endpoint.ProductResponse;
import ua.com.garralor.valsarex.ui.home.ComposableSingletons$PopularCategoriesKt;
import ua.com.garralor.valsarex.ui.home.ComposableSingletons$PromotionsKt;
import ua.com.garralor.valsarex.ui.home.HomeViewModel;
import ua.com.garralor.valsarex.ui.home.TopAppBarKt;

public final class HomeSupplier implements Function0 {

    /**
     * The only field, so two instances with equal mode make identical calls.
     */
    public final int mode;

    public HomeSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return ProductResponse.wholesalesSerializer();
            case 1:
                return ProductResponse.badgesSerializer();
            case 2:
                return ComposableSingletons$PopularCategoriesKt.emptyCategoriesAction();
            case 3:
                return ComposableSingletons$PopularCategoriesKt.emptySeeAllAction();
            case 4:
                return ComposableSingletons$PromotionsKt.emptyPromotionsAction();
            case 5:
                return ComposableSingletons$PromotionsKt.emptyPromotionSelectedAction();
            case 6:
                return HomeViewModel.doNothing();
            // Reached by mode 7 and by any value outside 0-6, including negative values.
            default:
                return TopAppBarKt.defaultNavMenuItems();
        }
    }
}
