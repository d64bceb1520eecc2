/*
 * Binds a ProductSaleDao_Impl and a SQLiteConnection so a later invoke can supply only the key
 * map. Invoke forwards to one of four static ProductSaleDao_Impl relation fetchers with dao,
 * connection and map in that order.
 */
package app.db.lambdas;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.products.local.dao.ProductSaleDao_Impl;

public final class ProductSaleDaoFunction implements Function1 {
    public final int kind;
    public final ProductSaleDao_Impl target;
    public final SQLiteConnection argument;

    public ProductSaleDaoFunction(ProductSaleDao_Impl dao, SQLiteConnection connection, int i) {
        this.kind = i;
        this.target = dao;
        this.argument = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Kinds 0 to 2 cast to ArrayMap. The default branch, reached by 3 or any value outside 0
        // to 2, casts to LongSparseArray. That mapping differs from ProductSeenDaoFunction, so
        // kind codes must not be copied between these classes.
        switch (this.kind) {
            case 0:
                return ProductSaleDao_Impl.fetchWholesaleRelation(this.target, this.argument, (ArrayMap) p0);
            case 1:
                return ProductSaleDao_Impl.fetchBundleOptionsRelation(this.target, this.argument, (ArrayMap) p0);
            case 2:
                return ProductSaleDao_Impl.fetchBundleOptionValuesRelation(this.target, this.argument, (ArrayMap) p0);
            default:
                return ProductSaleDao_Impl.fetchCategoriesRelation(this.target, this.argument, (LongSparseArray) p0);
        }
    }
}
