/*
 * Binds a ProductSimilarDao_Impl and a SQLiteConnection into a Function1. Invoke hands its map
 * argument, after the captured dao and connection, to one of four static ProductSimilarDao_Impl
 * methods picked by kind.
 */
package app.db.lambdas;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.products.local.dao.ProductSimilarDao_Impl;

public final class ProductSimilarDaoFunction implements Function1 {
    public final int kind;
    public final ProductSimilarDao_Impl target;
    public final SQLiteConnection argument;

    public ProductSimilarDaoFunction(ProductSimilarDao_Impl dao, SQLiteConnection connection, int i) {
        this.kind = i;
        this.target = dao;
        this.argument = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Kind 0 casts to LongSparseArray and the rest to ArrayMap. Any code other than 0, 1 or 2
        // reaches fetchBundleOptionsLambda, so a wrong code gives a result of another shape rather
        // than an error.
        switch (this.kind) {
            case 0:
                return ProductSimilarDao_Impl.fetchCategoriesLambda(this.target, this.argument, (LongSparseArray) p0);
            case 1:
                return ProductSimilarDao_Impl.fetchWholesaleLambda(this.target, this.argument, (ArrayMap) p0);
            case 2:
                return ProductSimilarDao_Impl.fetchBundleOptionValuesLambda(this.target, this.argument, (ArrayMap) p0);
            default:
                return ProductSimilarDao_Impl.fetchBundleOptionsLambda(this.target, this.argument, (ArrayMap) p0);
        }
    }
}
