/*
 * Binds a PromoDao_Impl and a list so that invoke, given an SQLiteConnection, calls
 * promoListStatement for variant 0 or promoListQuery for every other variant, passing the dao,
 * list and connection in that order.
 */
package repo.local.bindings;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.promo.local.dao.PromoDao_Impl;

public final class PromoListConnectionAction implements Function1 {
    public final int variant;
    public final PromoDao_Impl dao;
    /**
     * Raw List that this class neither checks nor copies before passing it to whichever dao method
     * runs.
     */
    public final List promoList;

    public PromoListConnectionAction(PromoDao_Impl promoDao_Impl, List list, int variant) {
        this.variant = variant;
        this.dao = promoDao_Impl;
        this.promoList = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return PromoDao_Impl.promoListStatement(this.dao, this.promoList, (SQLiteConnection) obj);
            default:
                return PromoDao_Impl.promoListQuery(this.dao, this.promoList, (SQLiteConnection) obj);
        }
    }
}
