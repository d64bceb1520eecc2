/*
 * Captures a ProductMethodsDao_Impl and a list, then on invoke passes both, followed by the
 * supplied SQLiteConnection, to one of two static ProductMethodsDao_Impl methods.
 */
package app.db.lambdas;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.products.local.dao.ProductMethodsDao_Impl;

public final class ProductMethodsListFunction implements Function1 {
    public final int kind;
    public final ProductMethodsDao_Impl target;
    public final List argument;

    public ProductMethodsListFunction(ProductMethodsDao_Impl dao, List list, int i) {
        this.kind = i;
        this.target = dao;
        this.argument = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Only kind 0 reaches savePaymentsStatement; any other code, not just 1, falls through to
        // saveDeliveriesStatement.
        switch (this.kind) {
            case 0:
                return ProductMethodsDao_Impl.savePaymentsStatement(this.target, this.argument, (SQLiteConnection) p0);
            default:
                return ProductMethodsDao_Impl.saveDeliveriesStatement(this.target, this.argument, (SQLiteConnection) p0);
        }
    }
}
