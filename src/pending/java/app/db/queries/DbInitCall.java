/*
 * Wraps one DAO factory call on a fixed Db_Impl as a no-argument Function0. Each invoke calls the
 * create method picked by kind with that database and returns its result.
 */
package app.db.queries;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.planner.repo.local.db.Db_Impl;

public final class DbInitCall implements Function0 {
    public final Db_Impl db;
    public final int kind;

    public DbInitCall(Db_Impl db, int kind) {
        this.kind = kind;
        this.db = db;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Db_Impl db = this.db;
        switch (kind) {
            case 0:
                return Db_Impl.createItemDao(db);
            case 1:
                return Db_Impl.createListDao(db);
            case 2:
                return Db_Impl.createSystemTagDao(db);
            case 3:
                return Db_Impl.createUserTagDao(db);
            // Any kind outside 0 to 3 lands here, so an out-of-range number yields createOtherDao
            // rather than an error.
            default:
                return Db_Impl.createOtherDao(db);
        }
    }
}
