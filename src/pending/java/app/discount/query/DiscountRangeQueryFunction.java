/*
 * Captures two strings, two longs and an int. Invoke passes them unchanged, with the supplied
 * SQLiteConnection, to a static DiscountsDao_Impl range query and returns its result.
 */
package app.discount.query;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.discount.catalog.repo.local.db.DiscountsDao_Impl;

public final class DiscountRangeQueryFunction implements Function1 {

    public final String firstText;

    public final String secondText;

    public final long start;

    public final long end;

    public final int number;

    /**
     * The int comes first here but last in the query call, after the two longs. Keep these orders
     * aligned when adding parameters.
     */
    public DiscountRangeQueryFunction(int i, String str, String str2, long j, long j2) {
        this.firstText = str;
        this.secondText = str2;
        this.start = j;
        this.end = j2;
        this.number = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DiscountsDao_Impl.queryDiscountRange(this.firstText, this.secondText, this.start, this.end, this.number, (SQLiteConnection) obj);
    }
}
