/*
 * Binds a ProductSeenDao_Impl and a SQLiteConnection into a Function1. Invoke forwards its map
 * argument, together with both captured values, to one of four static ProductSeenDao_Impl relation
 * fetchers.
 */
package app.db.lambdas;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.products.local.dao.ProductSeenDao_Impl;

public final class ProductSeenDaoFunction implements Function1 {
    public final int kind;
    public final ProductSeenDao_Impl target;
    public final SQLiteConnection argument;

    public ProductSeenDaoFunction(ProductSeenDao_Impl dao, SQLiteConnection connection, int i) {
        this.kind = i;
        this.target = dao;
        this.argument = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Here kind 0 is the categories branch and needs a LongSparseArray, while 1, 2 and any
        // other code take an ArrayMap. The same number picks a different relation in the sibling
        // product DAO functions.
        switch (this.kind) {
            case 0:
                return ProductSeenDao_Impl.fetchCategoriesRelation(this.target, this.argument, (LongSparseArray) p0);
            case 1:
                return ProductSeenDao_Impl.fetchBundleOptionsRelation(this.target, this.argument, (ArrayMap) p0);
            case 2:
                return ProductSeenDao_Impl.fetchBundleOptionValuesRelation(this.target, this.argument, (ArrayMap) p0);
            default:
                return ProductSeenDao_Impl.fetchWholesaleRelation(this.target, this.argument, (ArrayMap) p0);
        }
    }
}
