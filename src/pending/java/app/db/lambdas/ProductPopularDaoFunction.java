/*
 * Binds a ProductPopularDao_Impl and a SQLiteConnection into a Function1 that passes a relation
 * map on to one of four static ProductPopularDao_Impl fetch methods selected by kind.
 */
package app.db.lambdas;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.products.local.dao.ProductPopularDao_Impl;

public final class ProductPopularDaoFunction implements Function1 {
    public final int kind;
    public final SQLiteConnection argument;
    /**
     * Declared after argument, but the constructor assigns each field by name, so this order has
     * no effect. Invoke passes target before argument in every branch.
     */
    public final ProductPopularDao_Impl target;

    public ProductPopularDaoFunction(ProductPopularDao_Impl dao, SQLiteConnection connection, int i) {
        this.kind = i;
        this.target = dao;
        this.argument = connection;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind numbers here do not match the other product DAO functions: here 3 and above mean
        // categories with a LongSparseArray. Kinds 0 to 2 take an ArrayMap.
        switch (this.kind) {
            case 0:
                return ProductPopularDao_Impl.fetchBundleOptionValues(this.target, this.argument, (ArrayMap) p0);
            case 1:
                return ProductPopularDao_Impl.fetchWholesale(this.target, this.argument, (ArrayMap) p0);
            case 2:
                return ProductPopularDao_Impl.fetchBundleOptions(this.target, this.argument, (ArrayMap) p0);
            default:
                return ProductPopularDao_Impl.fetchCategories(this.target, this.argument, (LongSparseArray) p0);
        }
    }
}
