/*
 * Captures a UserTagsDao_Impl and a list of tags so that a batch insert, update or delete can run
 * later against the SQLiteConnection given to invoke. Kind chooses the operation, and the DAO
 * result is returned.
 */
package app.db.queries;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.local.db.UserTagsDao_Impl;

public final class UserTagsListCall implements Function1 {
    public final UserTagsDao_Impl dao;
    public final int kind;
    /**
     * A raw List, with element types checked only by the DAO method that receives it.
     */
    public final List items;

    public UserTagsListCall(UserTagsDao_Impl dao, List list, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list = this.items;
        UserTagsDao_Impl dao = this.dao;
        SQLiteConnection db = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                return UserTagsDao_Impl.insertTags(dao, list, db);
            case 1:
                return UserTagsDao_Impl.updateTags(dao, list, db);
            // Kinds 0 and 1 are explicit, and any other value deletes the listed tags.
            default:
                return UserTagsDao_Impl.deleteTags(dao, list, db);
        }
    }
}
