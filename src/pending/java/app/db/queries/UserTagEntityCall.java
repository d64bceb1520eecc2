/*
 * Binds a UserTagsDao_Impl and one UserTagEntity to a Function1 that receives a SQLiteConnection.
 * On invoke it calls insertTag or updateTag, picked by the construction-time kind, and returns the
 * DAO result unchanged.
 */
package app.db.queries;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.local.db.UserTagsDao_Impl;
import ua.com.garralor.planner.repo.local.db.entity.UserTagEntity;

public final class UserTagEntityCall implements Function1 {
    public final UserTagsDao_Impl dao;
    public final UserTagEntity entity;
    public final int kind;

    public UserTagEntityCall(UserTagsDao_Impl dao, UserTagEntity userTagEntity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = userTagEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UserTagEntity userTagEntity = this.entity;
        UserTagsDao_Impl dao = this.dao;
        // Cast once before branching, so a wrong argument type fails before the DAO is touched.
        SQLiteConnection db = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                return UserTagsDao_Impl.insertTag(dao, userTagEntity, db);
            // Kind 0 inserts, and every other value updates.
            default:
                return UserTagsDao_Impl.updateTag(dao, userTagEntity, db);
        }
    }
}
