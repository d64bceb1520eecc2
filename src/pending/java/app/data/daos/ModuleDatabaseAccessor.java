/*
 * Defers creation of a DAO until invoke() is called, returning whatever the chosen
 * ModuleDatabase_Impl factory method builds for the captured database.
 */
package app.data.daos;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.remoteconfig.repo.local.db.ModuleDatabase_Impl;

// No-argument factory bound to the database; kind selects which DAO it creates.
public final class ModuleDatabaseAccessor implements Function0 {

    public final int kind;
    public final ModuleDatabase_Impl database;

    public ModuleDatabaseAccessor(ModuleDatabase_Impl moduleDatabase_Impl, int i) {
        this.kind = i;
        this.database = moduleDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the info DAO; every other value, not just 1, yields the entity DAO.
        switch (this.kind) {
            case 0:
                return ModuleDatabase_Impl.createLocalizationInfoDao(this.database);
            default:
                return ModuleDatabase_Impl.createLocalizationEntityDao(this.database);
        }
    }
}
