/*
 * Wraps a database implementation in a no-argument callback that creates one of its two DAOs when
 * invoked.
 */
package app.stores.listeners;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.stores.repo.local.db.Db_Impl;

public final class DbProviderCallback implements Function0 {

    // Selects which database factory is invoked.
    public final int kind;
    public final Db_Impl impl;

    public DbProviderCallback(Db_Impl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        // Kind 0 creates the primary DAO; any other value creates the secondary one.
        if (this.kind == 0) {
            return Db_Impl.createPrimaryDao(this.impl);
        }
        return Db_Impl.createSecondaryDao(this.impl);
    }
}
