/*
 * Lazy DAO provider for one database. Each invoke asks the Db_Impl static factory for the DAO
 * picked by the variant, passing the stored database.
 */
package repo.bindings;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.welvinix.repo.local.db.Db_Impl;

public final class DbProviderLambda implements Function0 {
    public final int variant;
    public final Db_Impl database;

    public DbProviderLambda(Db_Impl database, int i) {
        this.variant = i;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 2 are explicit; 3 or any other value returns the route points DAO.
        switch (this.variant) {
            case 0:
                return Db_Impl.newFreeBusesInfoDao(database);
            case 1:
                return Db_Impl.newRouteInfoDao(database);
            case 2:
                return Db_Impl.newRouteScheduleDao(database);
            default:
                return Db_Impl.newRoutePointsDao(database);
        }
    }
}
