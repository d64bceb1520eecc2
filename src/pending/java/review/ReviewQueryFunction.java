/*
 * Holds an SQL string and its bind arguments and, once given an SQLiteConnection, runs one of two
 * ReviewDao_Impl lambdas with all three.
 */
package review;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.review.local.dao.ReviewDao_Impl;

public final class ReviewQueryFunction implements Function1 {
    /**
     * Keeps the same array reference that was passed in; the constructor makes no copy.
     */
    public final String[] bindArgs;
    public final String sql;
    public final int index;

    public ReviewQueryFunction(String sql, String[] bindArgs, int index) {
        this.index = index;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                String[] bindArgs = this.bindArgs;
                String sql = this.sql;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ReviewDao_Impl.fetchLatestReviewsLambda(sql, bindArgs, connection);
            }
            // Any index but 0 goes to the count lambda with the same sql and bindArgs, so one pair
            // of values can back both the fetch and the count.
            default: {
                String[] bindArgs = this.bindArgs;
                String sql = this.sql;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ReviewDao_Impl.countLatestReviewsLambda(sql, bindArgs, connection);
            }
        }
    }
}
