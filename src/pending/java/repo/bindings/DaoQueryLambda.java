/*
 * Database action that binds an id and a flag now and later runs an update on the SQLiteConnection
 * it receives, in one of two DAO implementations.
 */
package repo.bindings;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.welvinix.repo.local.db.FreeBusesInfoDao_Impl;
import ua.com.garralor.welvinix.repo.local.db.RouteInfoDao_Impl;

public final class DaoQueryLambda implements Function1 {
    public final int variant;
    public final int id;
    public final boolean flag;

    /**
     * The overload used decides the DAO. (int, boolean) selects the route info update, while the
     * reversed (boolean, int) overload selects the free-buses update.
     */
    public DaoQueryLambda(int id, boolean flag) {
        this.variant = 1;
        this.id = id;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return FreeBusesInfoDao_Impl.updateStoreValidState(this.id, (SQLiteConnection) obj, this.flag);
            default:
                return RouteInfoDao_Impl.runUpdateRouteFlag(this.id, (SQLiteConnection) obj, this.flag);
        }
    }

    public DaoQueryLambda(boolean flag, int id) {
        this.variant = 0;
        this.flag = flag;
        this.id = id;
    }
}
