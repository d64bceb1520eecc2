/*
 * Captures a SystemTagsDao_Impl and a list of tags so that a batch insert or delete can run later
 * on the SQLiteConnection passed to invoke. Kind selects the operation, and the DAO result is
 * returned as is.
 */
package app.db.queries;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.local.db.SystemTagsDao_Impl;

public final class SystemTagsListCall implements Function1 {
    public final SystemTagsDao_Impl dao;
    public final int kind;
    /**
     * A raw List whose element types are checked only by the DAO method.
     */
    public final List items;

    public SystemTagsListCall(SystemTagsDao_Impl dao, List list, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list = this.items;
        SystemTagsDao_Impl dao = this.dao;
        SQLiteConnection db = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                return SystemTagsDao_Impl.insertTags(dao, list, db);
            // Kind 0 inserts, and any other value deletes the listed tags.
            default:
                return SystemTagsDao_Impl.deleteTags(dao, list, db);
        }
    }
}
