/*
 * Database write action that binds a schedule DAO and a list of items. It then runs an insert,
 * update or delete, as selected by the variant, on the connection it receives.
 */
package repo.bindings;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.welvinix.repo.local.db.RouteScheduleDao_Impl;

public final class RouteScheduleLambda implements Function1 {
    public final int variant;
    public final RouteScheduleDao_Impl dao;
    public final List items;

    public RouteScheduleLambda(RouteScheduleDao_Impl dao, List list, int i) {
        this.variant = i;
        this.dao = dao;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return RouteScheduleDao_Impl.runInsertNew(this.dao, this.items, (SQLiteConnection) obj);
            case 1:
                return RouteScheduleDao_Impl.runUpdateOld(this.dao, this.items, (SQLiteConnection) obj);
            // Any variant other than 0 or 1 runs the delete-all path, which still receives the
            // item list.
            default:
                return RouteScheduleDao_Impl.runDeleteAll(this.dao, this.items, (SQLiteConnection) obj);
        }
    }
}
