/*
 * Packs one int into a one-argument function, so that one class serves thirty targets. These are
 * DAO queries and deletes that take a connection, filter option handlers on FilterData, grid span
 * calculators, analytics parameter helpers and string length validators. invoke casts its input to
 * what the selected case expects and passes argument first, returning the target's result
 * unchanged. Because the input type varies by case, each caseId must be paired with the matching
 * input, or the cast throws ClassCastException.
 */
package app.repo.lambdas;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.analytics.AnalyticsWrapper;
import ua.com.garralor.common.util.validate.Validators;
import ua.com.garralor.discount.catalog.repo.local.db.DiscountsDao_Impl;
import ua.com.garralor.discount.repo.settings.FilterData;
import ua.com.garralor.discount.ui.filters.FiltersViewModel;
import ua.com.garralor.welvinix.repo.local.db.FreeBusesInfoDao_Impl;
import ua.com.garralor.welvinix.repo.local.db.RouteInfoDao_Impl;
import ua.com.garralor.welvinix.repo.local.db.RoutePointsDao_Impl;
import ua.com.garralor.welvinix.repo.local.db.RouteScheduleDao_Impl;
import ua.com.garralor.valsarex.analytic.ModuleAnalytics;
import ua.com.garralor.valsarex.repo.address.local.AddressDao_Impl;
import ua.com.garralor.valsarex.repo.banners.local.BannersDao_Impl;
import ua.com.garralor.valsarex.repo.search.local.dao.RecentSearchDao_Impl;
import ua.com.garralor.valsarex.ui.product.list.composable.ProductsKt;
import ua.com.garralor.valsarex.ui.shared.LazyVerticalGridKt;
import ua.com.garralor.altanix.analytic.RatingPromptAnalytics;
import ua.com.garralor.selfscan.repo.local.room.CartDao_Impl;
import ua.com.garralor.stores.repo.local.db.dao.StoresDao_Impl;

// Lambdas capturing a single int; caseId selects the target.
public final class IntQueryLambda implements Function1 {
    public final int caseId;
    /**
     * Passed as the first parameter of every target. For cases 18 to 20 it is the length the
     * string is checked against.
     */
    public final int argument;

    public IntQueryLambda(int argument, int caseId) {
        this.caseId = caseId;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.caseId) {
            case 0:
                // Cases 0 to 2 all run cart statements with the same int and the connection
                // supplied by the caller.
                return CartDao_Impl.queryById(this.argument, (SQLiteConnection) input);
            case 1:
                return CartDao_Impl.deleteById(this.argument, (SQLiteConnection) input);
            case 2:
                return CartDao_Impl.countById(this.argument, (SQLiteConnection) input);
            case 3:
                // Cases 3 and 4 take FilterData instead of a connection and hand the same int to
                // the select and unselect handlers.
                return FiltersViewModel.selectFilterOption(this.argument, (FilterData) input);
            case 4:
                return FiltersViewModel.unselectFilterOption(this.argument, (FilterData) input);
            case 5:
                return RecentSearchDao_Impl.queryRecentSearches(this.argument, (SQLiteConnection) input);
            case 6:
                // Span cases, 6 and the default, receive the LazyGridItemSpanScope that the grid
                // supplies, rather than a connection.
                return LazyVerticalGridKt.gridItemSpan(this.argument, (LazyGridItemSpanScope) input);
            case 7:
                // Cases 7 to 9 receive an analytics Params object and pass it, along with the int,
                // to the chosen helper.
                return ModuleAnalytics.hpBannerParams(this.argument, (AnalyticsWrapper.Companion.Params) input);
            case 8:
                return ModuleAnalytics.popularCategoryParams(this.argument, (AnalyticsWrapper.Companion.Params) input);
            case 9:
                return RatingPromptAnalytics.putStars(this.argument, (AnalyticsWrapper.Companion.Params) input);
            case 10:
                // Cases 10 and 11 call WorkManager's generated work spec DAO with the int and the
                // connection.
                return WorkSpecDao_Impl.s(this.argument, (SQLiteConnection) input);
            case 11:
                return WorkSpecDao_Impl.f(this.argument, (SQLiteConnection) input);
            case 12:
                // Cases 12 to 14 share one DAO and differ only in which of its queries runs.
                return FreeBusesInfoDao_Impl.queryFreeBusRoutesInfoFlow(this.argument, (SQLiteConnection) input);
            case 13:
                return FreeBusesInfoDao_Impl.queryFreeBusesHash(this.argument, (SQLiteConnection) input);
            case 14:
                return FreeBusesInfoDao_Impl.queryFreeBusRoutesInfo(this.argument, (SQLiteConnection) input);
            case 15:
                return RouteInfoDao_Impl.queryRouteInfo(this.argument, (SQLiteConnection) input);
            case 16:
                return RoutePointsDao_Impl.queryRoutePoints(this.argument, (SQLiteConnection) input);
            case 17:
                return RouteScheduleDao_Impl.runGetAll(this.argument, (SQLiteConnection) input);
            case 18:
                // Cases 18 to 20 take the string to check. A null input reaches the validator as
                // is, because the cast to String accepts null.
                return Validators.Length.isMinLength(this.argument, (String) input);
            case 19:
                return Validators.Length.isMaxLength(this.argument, (String) input);
            case 20:
                return Validators.Length.isExactLength(this.argument, (String) input);
            case 21:
                return AddressDao_Impl.queryAddress(this.argument, (SQLiteConnection) input);
            case 22:
                return AddressDao_Impl.deleteAddress(this.argument, (SQLiteConnection) input);
            case 23:
                return StoresDao_Impl.queryStore(this.argument, (SQLiteConnection) input);
            case 24:
                return StoresDao_Impl.deleteStore(this.argument, (SQLiteConnection) input);
            case 25:
                return BannersDao_Impl.queryCategoryBanners(this.argument, (SQLiteConnection) input);
            case 26:
                return DiscountsDao_Impl.queryCatalog(this.argument, (SQLiteConnection) input);
            case 27:
                return DiscountsDao_Impl.deleteCatalog(this.argument, (SQLiteConnection) input);
            case 28:
                return DiscountsDao_Impl.deleteDiscounts(this.argument, (SQLiteConnection) input);
            default:
                // Handles case 29 and any unlisted value, so any caseId outside 0 to 28 computes a
                // product grid span.
                return ProductsKt.productGridSpan(this.argument, (LazyGridItemSpanScope) input);
        }
    }
}
