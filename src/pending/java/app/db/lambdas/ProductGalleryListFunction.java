/*
 * Captures a ProductGalleryDao_Impl and a list so the SQLiteConnection can be supplied later
 * through invoke. Invoke then calls one of two static ProductGalleryDao_Impl methods with dao,
 * list and connection in that order.
 */
package app.db.lambdas;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.products.local.dao.ProductGalleryDao_Impl;

public final class ProductGalleryListFunction implements Function1 {
    public final int kind;
    public final ProductGalleryDao_Impl target;
    /**
     * The same list object is handed to the target on every invoke, so changes made to it between
     * calls are seen by later calls.
     */
    public final List argument;

    public ProductGalleryListFunction(ProductGalleryDao_Impl dao, List list, int i) {
        this.kind = i;
        this.target = dao;
        this.argument = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Only kind 0 selects insertOrIgnoreEntities; every other value, including negatives,
        // selects saveEntities.
        switch (this.kind) {
            case 0:
                return ProductGalleryDao_Impl.insertOrIgnoreEntities(this.target, this.argument, (SQLiteConnection) p0);
            default:
                return ProductGalleryDao_Impl.saveEntities(this.target, this.argument, (SQLiteConnection) p0);
        }
    }
}
