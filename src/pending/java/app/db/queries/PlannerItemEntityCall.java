/*
 * Binds a PlannerItemDao_Impl and one PlannerItemEntity to a Function1 that receives a
 * SQLiteConnection when invoked. It runs insertItem or updateItem, chosen by the kind fixed at
 * construction, and returns the DAO result as is.
 */
package app.db.queries;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.local.db.PlannerItemDao_Impl;
import ua.com.garralor.planner.repo.local.db.entity.PlannerItemEntity;

public final class PlannerItemEntityCall implements Function1 {
    public final PlannerItemDao_Impl dao;
    public final PlannerItemEntity entity;
    public final int kind;

    public PlannerItemEntityCall(PlannerItemDao_Impl dao, PlannerItemEntity plannerItemEntity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = plannerItemEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        PlannerItemEntity plannerItemEntity = this.entity;
        PlannerItemDao_Impl dao = this.dao;
        // The argument is cast before the switch, so a non-connection argument fails with
        // ClassCastException before either DAO call runs.
        SQLiteConnection db = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                return PlannerItemDao_Impl.insertItem(dao, plannerItemEntity, db);
            // Kind 0 inserts, and every other value, not only 1, updates.
            default:
                return PlannerItemDao_Impl.updateItem(dao, plannerItemEntity, db);
        }
    }
}
