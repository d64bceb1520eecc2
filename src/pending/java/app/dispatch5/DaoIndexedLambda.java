/*
 * Presents five static DAO calls that each take an int and a SQLiteConnection as one Kotlin
 * Function1. The kind set in the constructor picks the target on every invoke, and index is passed
 * through unchanged, with the argument cast to SQLiteConnection.
 */
package app.dispatch5;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.discount.repo.discount.local.db.dao.SettingsDao_Impl;
import ua.com.garralor.valsarex.repo.categories.local.dao.CategoriesDao_Impl;
import ua.com.garralor.valsarex.repo.categories.local.dao.PopularCategoriesDao_Impl;

/**
 * Shared DAO query lambda bound to an int argument; {@code kind} selects the query.
 */

public final class DaoIndexedLambda implements Function1<Object,Object> {

    public final int kind;
    public final int index;


    /**
     * Takes index first and kind second, the reverse of the field order.
     */
    public DaoIndexedLambda(   int index,int kind) {

         this.kind=kind;
         this.index=index;

    }

    @Override
    public final Object invoke( Object p1) {

        switch (this.kind) {
            case 0:

                return SettingsDao_Impl.b(index,(SQLiteConnection) p1);


            case 1:

                return CategoriesDao_Impl.i( index,(SQLiteConnection) p1);

            case 2:

                return CategoriesDao_Impl.h( index,(SQLiteConnection) p1);

            case 3:

                return CategoriesDao_Impl.g(index,(SQLiteConnection) p1);

            // Any kind outside 0 to 3, negatives included, ends up here.
            default:

                return PopularCategoriesDao_Impl.a(index,(SQLiteConnection) p1);

        }

    }

}
