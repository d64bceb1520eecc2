/*
 * Pairs a query string with one text argument and runs them against the SQLiteConnection given to
 * invoke through one of three static methods. Kind 0 uses PlannerItemDao_Impl.queryByText, kind 1
 * uses PlannerItemDao_Impl.executeByText, and anything else uses CacheDao_Impl.queryEntry.
 * Whatever that method returns is passed back.
 */
package app.db.queries;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.cache.db.CacheDao_Impl;
import ua.com.garralor.planner.repo.local.db.PlannerItemDao_Impl;

public final class PlannerItemStringQueryCall implements Function1 {
    public final String query;
    public final String arg;
    public final int kind;

    public PlannerItemStringQueryCall(String query, String arg, int kind) {
        this.kind = kind;
        this.query = query;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Each branch casts the argument in its own call, so a wrong argument type fails only
            // within the branch that runs.
            case 0: {
                String query = this.query;
                String arg = this.arg;
                return PlannerItemDao_Impl.queryByText(query, arg, (SQLiteConnection) obj);
            }
            case 1: {
                String query = this.query;
                String arg = this.arg;
                return PlannerItemDao_Impl.executeByText(query, arg, (SQLiteConnection) obj);
            }
            // Also covers negatives and every value above 1, so an unexpected kind reads from the
            // cache DAO instead of failing.
            default: {
                String query = this.query;
                String arg = this.arg;
                return CacheDao_Impl.queryEntry(query, arg, (SQLiteConnection) obj);
            }
        }
    }
}
