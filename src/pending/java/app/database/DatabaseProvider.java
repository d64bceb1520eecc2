/*
 * Wraps a database instance as a no-argument supplier. Each call asks one of two static factories
 * for a DAO, chosen by kind.
 */
package app.database;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.ciamfeedback.repo.local.db.Db_Impl;

public final class DatabaseProvider implements Function0 {
    public final Db_Impl database;
    public final int kind;

    public DatabaseProvider(Db_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // 0 selects the primary factory. Any other kind selects the secondary one.
        switch (kind) {
            case 0: {
                return Db_Impl.createPrimaryDao(database);
            }
            default: {
                return Db_Impl.createSecondaryDao(database);
            }
        }
    }
}
