/*
 * Binds a PlannerListDao_Impl and one PlannerListEntity to a Function1 that takes a
 * SQLiteConnection. On invoke it runs insertList or updateList, chosen by the kind fixed at
 * construction, and returns the DAO result unchanged.
 */
package app.db.queries;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.local.db.PlannerListDao_Impl;
import ua.com.garralor.planner.repo.local.db.entity.PlannerListEntity;

public final class PlannerListEntityCall implements Function1 {
    public final PlannerListDao_Impl dao;
    public final PlannerListEntity entity;
    public final int kind;

    public PlannerListEntityCall(PlannerListDao_Impl dao, PlannerListEntity plannerListEntity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = plannerListEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        PlannerListEntity plannerListEntity = this.entity;
        PlannerListDao_Impl dao = this.dao;
        // Cast before the switch, so a non-connection argument throws ClassCastException before
        // either write happens.
        SQLiteConnection db = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                return PlannerListDao_Impl.insertList(dao, plannerListEntity, db);
            // Only kind 0 inserts, and every other value updates.
            default:
                return PlannerListDao_Impl.updateList(dao, plannerListEntity, db);
        }
    }
}
