/*
 * Holds a query string, a long key and a text argument. When invoked with a SQLiteConnection, it
 * passes all of them to PlannerItemDao_Impl.queryByKey and returns that result.
 */
package app.db.queries;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.local.db.PlannerItemDao_Impl;

public final class PlannerItemKeyQueryCall implements Function1 {
    public final long key;
    public final String query;
    public final String arg;

    public PlannerItemKeyQueryCall(long key, String query, String arg) {
        this.key = key;
        this.query = query;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        String query = this.query;
        String arg = this.arg;
        // The order passed on is query, key, arg, then connection, which differs from the field
        // order.
        return PlannerItemDao_Impl.queryByKey(query, this.key, arg, (SQLiteConnection) obj);
    }
}
