/*
 * Produces a value on demand from one of thirty index-selected suppliers, taking no input and
 * keeping no state beyond the index. Each invoke calls the selected static factory again, so
 * whether repeated calls share one object depends on that factory, not on this class. A caller
 * needing a Function0 gets a specific value by picking the index at construction.
 */
package callbacks;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;

import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.google.maps.android.compose.CameraPositionStateKt;
import com.google.maps.android.compose.GoogleMapKt;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.common.extension.FragmentKt;
import ua.com.garralor.loyalty.repo.remote.endpoint.GetCardTransactionsResponse;
import ua.com.garralor.loyalty.repo.remote.endpoint.GetCouponsResponse;
import ua.com.garralor.valsarex.ValsarexModule;
import ua.com.garralor.valsarex.repo.review.remote.MyReviewsResponse;
import ua.com.garralor.valsarex.repo.review.remote.ReviewAdditionalResponse;
import ua.com.garralor.valsarex.repo.review.remote.ReviewsResponse;
import ua.com.garralor.valsarex.repo.search.QuickSearch;
import ua.com.garralor.valsarex.repo.search.remote.PopularWordsResponseWithHash;
import ua.com.garralor.valsarex.repo.search.remote.ProductsSearchResponse;
import ua.com.garralor.valsarex.repo.search.remote.QuickSearchDto;
import ua.com.garralor.valsarex.repo.search.remote.QuickSearchResponse;
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodsKt;
import ua.com.garralor.valsarex.ui.order.item.OrderItemsKt;
import ua.com.garralor.valsarex.ui.order.list.OrderKt;
import ua.com.garralor.planner.ui.choosecategory.ChooseCategoryActivity;
import ua.com.garralor.profile.ProfileModule;
import ua.com.garralor.profile.repo.remote.UpdateSubscriptionsRequest;
import ua.com.garralor.survey.ui.prompt.ComposableSingletons$PromptKt;

public final class SingletonProvider implements Function0 {
    /**
     * Values 0 to 28 each pick one listed supplier. Every other value, negative or above 28, falls
     * through to the shipment-methods initial state.
     */
    public final int index;

    public SingletonProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // No result is cached here: calling invoke twice with index 4 runs the order-items
        // initial-state factory twice.
        switch (this.index) {
            case 0:
                // Index 0 returns whatever FragmentKt.getUNIT yields, and this class adds no side
                // effect.
                return FragmentKt.getUNIT();
            case 1:
                // Indexes 1 to 3 reach the lazy-value factories of the three review response
                // types, one each.
                return MyReviewsResponse.createLazyValue();
            case 2:
                return ReviewAdditionalResponse.createLazyValue();
            case 3:
                return ReviewsResponse.createLazyValue();
            case 4:
                return OrderItemsKt.createInitialState();
            case 5:
                // Indexes 5 and 6 return the profile module's first and second dependencies.
                // Indexes 20 and 21 do the same for ValsarexModule.
                return ProfileModule.provideFirstDependency();
            case 6:
                return ProfileModule.provideSecondDependency();
            case 7:
                return QuickSearch.Product.createLazyValue();
            case 8:
                return OrderKt.createInitialState();
            case 9:
                return ComposableSingletons$PromptKt.createInitialState();
            case 10:
                // Indexes 10 and 13 to 17 call factories of the named library classes, and their
                // results are returned untouched.
                return LocalNavigationEventDispatcherOwner.a();
            case 11:
                return CheckoutMethodsKt.createInitialState();
            case 12:
                return ChooseCategoryActivity.provideValue();
            case 13:
                return TextContextMenuProviderKt.a();
            case 14:
                return TextContextMenuProviderKt.b();
            case 15:
                return DrawablePainterKt.a();
            case 16:
                return CameraPositionStateKt.a();
            case 17:
                return GoogleMapKt.g();
            case 18:
                // Indexes 18 and 19 cover the two loyalty response types' lazy values.
                return GetCardTransactionsResponse.createLazyValue();
            case 19:
                return GetCouponsResponse.createLazyValue();
            case 20:
                return ValsarexModule.provideFirstDependency();
            case 21:
                return ValsarexModule.provideSecondDependency();
            case 22:
                return PopularWordsResponseWithHash.createLazyValue();
            case 23:
                return ProductsSearchResponse.createLazyValue();
            case 24:
                // For QuickSearchDto, index 24 gives the first lazy value and 25 the second.
                return QuickSearchDto.createFirstLazyValue();
            case 25:
                return QuickSearchDto.createSecondLazyValue();
            case 26:
                // The order flips here: index 26 yields the second lazy value of
                // QuickSearchResponse and 27 the first.
                return QuickSearchResponse.createSecondLazyValue();
            case 27:
                return QuickSearchResponse.createFirstLazyValue();
            case 28:
                return UpdateSubscriptionsRequest.createLazyValue();
            // Reached by index 29 and by any value outside 0 to 28.
            default:
                return CheckoutShipmentMethodsKt.createInitialState();
        }
    }
}
