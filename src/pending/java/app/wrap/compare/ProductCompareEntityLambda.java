/*
 * Captures a ProductCompareDao_Impl and one ProductCompareEntity so a write can later run as a
 * Function1 over an SQLiteConnection; invoke casts the argument to that connection and passes all
 * three to insertEntity for classId 0 or deleteEntity otherwise.
 */
package app.wrap.compare;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.comparison.local.ProductCompareDao_Impl;
import ua.com.garralor.valsarex.repo.products.local.entity.ProductCompareEntity;

public final class ProductCompareEntityLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final ProductCompareDao_Impl dao;
    public final ProductCompareEntity entity;

    public ProductCompareEntityLambda(ProductCompareDao_Impl productCompareDao_Impl, ProductCompareEntity productCompareEntity, int i) {
        this.classId = i;
        this.dao = productCompareDao_Impl;
        this.entity = productCompareEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        ProductCompareEntity productCompareEntity = this.entity;
        ProductCompareDao_Impl productCompareDao_Impl = this.dao;
        // The connection arrives only at invoke time, so the same instance can run against
        // whatever connection the caller supplies; an argument of another type throws here.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return ProductCompareDao_Impl.insertEntity(productCompareDao_Impl, productCompareEntity, sQLiteConnection);
            default:
                return ProductCompareDao_Impl.deleteEntity(productCompareDao_Impl, productCompareEntity, sQLiteConnection);
        }
    }
}
