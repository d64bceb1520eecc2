/*
 * Binds the valsarex ProductsDao_Impl and a SQLiteConnection into a Function1. Invoke forwards its
 * map argument, with the captured dao and connection before it, to one of four static
 * ProductsDao_Impl relation fetchers.
 */
package app.db.lambdas;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.products.local.dao.ProductsDao_Impl;

public final class ProductsDaoFunction implements Function1 {
    public final int kind;
    public final ProductsDao_Impl target;
    public final SQLiteConnection argument;

    public ProductsDaoFunction(ProductsDao_Impl dao, SQLiteConnection connection, int i) {
        this.kind = i;
        this.target = dao;
        this.argument = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Only kind 1 expects a LongSparseArray. Kinds 0, 2 and every code outside 0 to 2 expect
        // an ArrayMap, the last group going to fetchBundleOptionsRelation.
        switch (this.kind) {
            case 0:
                return ProductsDao_Impl.fetchBundleOptionValuesRelation(this.target, this.argument, (ArrayMap) p0);
            case 1:
                return ProductsDao_Impl.fetchCategoriesRelation(this.target, this.argument, (LongSparseArray) p0);
            case 2:
                return ProductsDao_Impl.fetchWholesaleRelation(this.target, this.argument, (ArrayMap) p0);
            default:
                return ProductsDao_Impl.fetchBundleOptionsRelation(this.target, this.argument, (ArrayMap) p0);
        }
    }
}
