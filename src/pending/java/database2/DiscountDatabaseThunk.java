/*
 * Wraps a DiscountDatabase_Impl and a selector so one Function0 class can stand in for three
 * zero-argument suppliers, each returning the result of a static factory on DiscountDatabase_Impl
 * called with the stored database.
 */
package database2;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.discount.repo.discount.local.db.DiscountDatabase_Impl;

public final class DiscountDatabaseThunk implements Function0 {
    public final int kind;
    public final DiscountDatabase_Impl database;

    public DiscountDatabaseThunk(DiscountDatabase_Impl discountDatabase_Impl, int i) {
        this.kind = i;
        this.database = discountDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DiscountDatabase_Impl.newDiscountDao(this.database);
            case 1:
                return DiscountDatabase_Impl.newSettingsDao(this.database);
            // Any kind other than 0 or 1, negative values included, takes this branch.
            default:
                return DiscountDatabase_Impl.newGeoDao(this.database);
        }
    }
}
