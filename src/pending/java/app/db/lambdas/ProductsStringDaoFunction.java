/*
 * Captures a String and the valsarex ProductsDao_Impl, then on invoke passes both plus the
 * supplied SQLiteConnection to queryProductFlow or queryProduct.
 */
package app.db.lambdas;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.products.local.dao.ProductsDao_Impl;

public final class ProductsStringDaoFunction implements Function1 {
    public final int kind;
    /**
     * Despite its name, this field holds the String, and argument holds the dao. Both reach the
     * targets in that order, string first.
     */
    public final String target;
    public final ProductsDao_Impl argument;

    public ProductsStringDaoFunction(String str, ProductsDao_Impl dao, int i) {
        this.kind = i;
        this.target = str;
        this.argument = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Kind 0 selects queryProductFlow; every other code selects queryProduct.
        switch (this.kind) {
            case 0:
                return ProductsDao_Impl.queryProductFlow(this.target, this.argument, (SQLiteConnection) p0);
            default:
                return ProductsDao_Impl.queryProduct(this.target, this.argument, (SQLiteConnection) p0);
        }
    }
}
