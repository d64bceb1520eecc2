/*
 * Captures a PlannerItemDao_Impl and a list of items so that a batch insert, update, delete or
 * upsert can run later. The batch runs against whichever SQLiteConnection invoke receives, kind
 * picks the operation, and the DAO result is returned unchanged.
 */
package app.db.queries;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.local.db.PlannerItemDao_Impl;

public final class PlannerItemListCall implements Function1 {
    public final PlannerItemDao_Impl dao;
    public final int kind;
    /**
     * A raw List, so its element types are not checked here, only by the DAO method that receives
     * it.
     */
    public final List items;

    public PlannerItemListCall(PlannerItemDao_Impl dao, List list, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list = this.items;
        PlannerItemDao_Impl dao = this.dao;
        // Cast once before the switch, so a wrong argument type fails before any batch operation
        // starts.
        SQLiteConnection db = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                return PlannerItemDao_Impl.insertItems(dao, list, db);
            case 1:
                return PlannerItemDao_Impl.updateItems(dao, list, db);
            case 2:
                return PlannerItemDao_Impl.deleteItems(dao, list, db);
            // Kinds 0 to 2 are explicit, and any other value, including negatives, upserts.
            default:
                return PlannerItemDao_Impl.upsertItems(dao, list, db);
        }
    }
}
