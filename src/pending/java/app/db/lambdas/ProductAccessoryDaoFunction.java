/*
 * Binds a ProductAccessoryDao_Impl and a SQLiteConnection into a Function1 that forwards a
 * relation map to one of four static ProductAccessoryDao_Impl methods chosen by kind. The captured
 * dao and connection are passed first and the invoke argument last. One instance can therefore be
 * called repeatedly with different maps against the same connection.
 */
package app.db.lambdas;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.products.local.dao.ProductAccessoryDao_Impl;

public final class ProductAccessoryDaoFunction implements Function1 {
    public final int kind;
    public final ProductAccessoryDao_Impl target;
    public final SQLiteConnection argument;

    public ProductAccessoryDaoFunction(ProductAccessoryDao_Impl dao, SQLiteConnection connection, int i) {
        this.kind = i;
        this.target = dao;
        this.argument = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Kind 1 expects a LongSparseArray and the others an ArrayMap, and a map of the other type
        // throws ClassCastException. Any kind other than 0, 1 or 2 takes the bundle option values
        // branch.
        switch (this.kind) {
            case 0:
                return ProductAccessoryDao_Impl.fetchBundleOptionsRelation(this.target, this.argument, (ArrayMap) p0);
            case 1:
                return ProductAccessoryDao_Impl.fetchCategoriesRelation(this.target, this.argument, (LongSparseArray) p0);
            case 2:
                return ProductAccessoryDao_Impl.fetchWholesaleRelation(this.target, this.argument, (ArrayMap) p0);
            default:
                return ProductAccessoryDao_Impl.fetchBundleOptionValuesRelation(this.target, this.argument, (ArrayMap) p0);
        }
    }
}
