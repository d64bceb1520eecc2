/*
 * Binds a DiscountsDao_Impl and a list to a variant. The resulting function runs one of two
 * list-based DAO operations against the SQLiteConnection it is invoked with and returns that
 * operation's result.
 */
package app.discount.query;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.discount.catalog.repo.local.db.DiscountsDao_Impl;

public final class DiscountsDaoQueryFunction implements Function1 {

    // Picks which of the two DAO operations runs on the connection.
    public final int variant;

    public final DiscountsDao_Impl dao;

    public final List items;

    public DiscountsDaoQueryFunction(DiscountsDao_Impl discountsDao_Impl, List list, int i) {
        this.variant = i;
        this.dao = discountsDao_Impl;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches receive the same dao and list, so only the variant decides between the
        // statement helper (0) and the query helper (any other value). A non-connection argument
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                List list = this.items;
                return DiscountsDao_Impl.runListStatement(this.dao, list, (SQLiteConnection) obj);
            default:
                List list2 = this.items;
                return DiscountsDao_Impl.runListQuery(this.dao, list2, (SQLiteConnection) obj);
        }
    }
}
