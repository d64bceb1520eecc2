/*
 * Bundles two ints and a kind into a one-argument function. Each call forwards primaryId and
 * secondId, in that order, together with the argument, to one fixed static helper. Kind 0 goes to
 * an analytics params helper. Kinds 1 to 5 and any other value go to generated DAO query helpers
 * that take a database connection.
 */
package app.analytics;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.analytics.AnalyticsWrapper;
import ua.com.garralor.discount.repo.discount.local.db.dao.SettingsDao_Impl;
import ua.com.garralor.welvinix.repo.local.db.RouteInfoDao_Impl;
import ua.com.garralor.welvinix.repo.local.db.RoutePointsDao_Impl;
import ua.com.garralor.welvinix.repo.local.db.RouteScheduleDao_Impl;
import ua.com.garralor.valsarex.analytic.ModuleAnalytics;
import ua.com.garralor.valsarex.repo.categories.local.dao.CategoriesDao_Impl;
import ua.com.garralor.products.repo.local.db.ProductsDao_Impl;

public final class DaoQueryAction implements Function1 {
    /**
     * Always passed first of the two ints, ahead of secondId, to every helper below.
     */
    public final int primaryId;
    public final int secondId;
    public final int kind;

    public DaoQueryAction(int primaryId, int secondId, int kind) {
        this.kind = kind;
        this.primaryId = primaryId;
        this.secondId = secondId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's expected type depends on kind: Params for 0 and SQLiteConnection for all
        // the rest. A mismatch throws ClassCastException at the cast.
        switch (kind) {
            case 0: {
                int val = secondId;
                AnalyticsWrapper.Companion.Params params = (AnalyticsWrapper.Companion.Params)obj;
                // Unlike most helpers in the analytics actions, this one receives no
                // ModuleAnalytics instance, only the two ints and the params.
                return ModuleAnalytics.categorySortingParams(primaryId, val, params);
            }
            case 1: {
                int val = secondId;
                SQLiteConnection connection = (SQLiteConnection)obj;
                return RouteInfoDao_Impl.queryRouteInfo(connection, primaryId, val);
            }
            case 2: {
                int val = secondId;
                SQLiteConnection connection = (SQLiteConnection)obj;
                return RoutePointsDao_Impl.queryRoutePoints(connection, primaryId, val);
            }
            case 3: {
                int val = secondId;
                SQLiteConnection connection = (SQLiteConnection)obj;
                return RouteScheduleDao_Impl.runGetSchedules(connection, primaryId, val);
            }
            case 4: {
                int val = secondId;
                SQLiteConnection connection = (SQLiteConnection)obj;
                return ProductsDao_Impl.runGetPopularKeywords(connection, primaryId, val);
            }
            case 5: {
                int val = secondId;
                SQLiteConnection connection = (SQLiteConnection)obj;
                return SettingsDao_Impl.updateFilterSettingsQuery(connection, primaryId, val);
            }
            // Any kind outside 0 to 5, for example 6 or -1, reaches the categories query. So an
            // out-of-range kind never fails here; it silently picks this branch.
            default: {
                int val = secondId;
                SQLiteConnection connection = (SQLiteConnection)obj;
                return CategoriesDao_Impl.queryCategories(connection, primaryId, val);
            }
        }
    }
}
