/*
 * Packs thirty static, no-argument calls into one Function0 object chosen by an integer index,
 * with no receiver captured. invoke() switches on the index and returns whatever the selected
 * static method yields, with its type depending on the index. The index is the only state and is
 * final, so an instance always makes the same call. Each invoke() runs the static method again,
 * because this class keeps no result of its own.
 */
package staticdispatch;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.ui.text.SpanStyleKt;

import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.compose.LocalAsyncImagePreviewHandlerKt;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.welvinix.repo.remote.endpoint.GetRoutesResponse;
import ua.com.garralor.welvinix.ui.container.FreeBusesContainerFragment;
import ua.com.garralor.loyalty.ui.coupon.list.CouponsFragment;
import ua.com.garralor.valsarex.di.repo.CommonDiKt;
import ua.com.garralor.valsarex.di.repo.ShopDiKt;
import ua.com.garralor.valsarex.repo.dodo.endpoint.AutoCompleteResponse;
import ua.com.garralor.valsarex.repo.dodo.endpoint.DodoSlotResponse;
import ua.com.garralor.valsarex.repo.dodo.endpoint.GetCitiesResponse;
import ua.com.garralor.valsarex.repo.dodo.endpoint.GetSlotsResponse;
import ua.com.garralor.valsarex.repo.filters.CategoryFilterDto;
import ua.com.garralor.valsarex.repo.filters.FiltersDto;
import ua.com.garralor.valsarex.repo.filters.TextGroupFilterDto;
import ua.com.garralor.valsarex.ui.city.CitiesKt;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsFragment;

public final class StaticDispatcher implements Function0 {
    /**
     * Only selector: 0 to 28 pick their own case, and anything else, such as 30 or -5, uses the
     * default branch.
     */
    public final int index;

    /**
     * Accepts any int; no range check is done.
     */
    public StaticDispatcher(int index) {
        this.index = index;
    }

    // Calls the static lambda body selected by index.
    @Override
    public final Object invoke() {
        // No casts happen here, so no branch can fail on a type mismatch inside this class. Any
        // failure comes from the called method.
        switch (index) {
            case 0:
                // Indices 0 to 3 and 10 to 12 each make a different call on the same response
                // classes, so neighbouring indices are not interchangeable even when the class
                // matches.
                return GetRoutesResponse.Route.Schedule.lazySerializer();
            case 1:
                return GetRoutesResponse.Route.Schedule.lazyChildSerializers();
            case 2:
                return GetRoutesResponse.Routes.lazySerializer();
            case 3:
                return GetRoutesResponse.Routes.lazyChildSerializers();
            case 4:
                // Takes no fragment instance, unlike the receiver-based createParameters calls
                // elsewhere in this document.
                return CouponsFragment.createParameters();
            case 5:
                return CommonDiKt.createCommonModule();
            case 6:
                return ShopDiKt.createShopModule();
            case 7:
                return AutoCompleteResponse.lazySerializer();
            case 8:
                return DodoSlotResponse.lazySerializer();
            case 9:
                return GetCitiesResponse.lazySerializer();
            case 10:
                return GetSlotsResponse.lazySerializer();
            case 11:
                return GetSlotsResponse.lazyChildSerializers();
            case 12:
                return GetSlotsResponse.lazyItemSerializer();
            case 13:
                // Cases 13 through 16 and 23 call library methods with no arguments and return
                // their result unchanged.
                return AccessibilityServiceStateProvider_androidKt.d();
            case 14:
                return SpanStyleKt.a();
            case 15:
                return LocalAsyncImageModelEqualityDelegateKt.a();
            case 16:
                return LocalAsyncImagePreviewHandlerKt.a();
            case 17:
                return CategoryFilterDto.lazySerializer();
            case 18:
                return FiltersDto.lazySerializer();
            case 19:
                return FiltersDto.lazyChildSerializers();
            case 20:
                return TextGroupFilterDto.lazySerializer();
            case 21:
                // Index 21 is the only branch here that returns an initial state rather than a
                // serializer-, module- or parameter-named result.
                return CitiesKt.initialState();
            case 22:
                return ProductBundleOptionsFragment.createParameters();
            case 23:
                return PullToRefreshKt.a();
            case 24:
                // Indices 24, 25 and 26 call c, a and b on CrashlyticsWorkers.Companion in that
                // order, so index order and method letter order differ.
                return CrashlyticsWorkers.Companion.c();
            case 25:
                return CrashlyticsWorkers.Companion.a();
            case 26:
                return CrashlyticsWorkers.Companion.b();
            case 27:
                // Indices 27, 28 and the default each build a different FreeBusesContainerFragment
                // screen. Because the default catches every unmatched index, an out-of-range value
                // yields the empty screen rather than an error.
                return FreeBusesContainerFragment.createRoutesScreen();
            case 28:
                return FreeBusesContainerFragment.createMapScreen();
            default:
                return FreeBusesContainerFragment.createEmptyScreen();
        }
    }
}
