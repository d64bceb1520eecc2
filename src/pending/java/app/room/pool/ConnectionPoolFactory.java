/*
 * Stores a SQLiteDriver and a database name. Each invoke() of this zero-argument Kotlin function
 * passes both to one of three ConnectionPoolImpl static methods, chosen by variant.
 */
package app.room.pool;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class ConnectionPoolFactory implements Function0 {
    // Selects which connection factory invoke() calls.
    public final int variant;
    public final String databaseName;
    public final SQLiteDriver driver;

    public ConnectionPoolFactory(SQLiteDriver driver, String databaseName, int variant) {
        this.variant = variant;
        this.driver = driver;
        this.databaseName = databaseName;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls b and variant 1 calls c; all other values call d. Every call invokes the
        // target again with the same driver and name.
        switch (this.variant) {
            case 0:
                return ConnectionPoolImpl.b(this.driver, this.databaseName);
            case 1:
                return ConnectionPoolImpl.c(this.driver, this.databaseName);
            default:
                return ConnectionPoolImpl.d(this.driver, this.databaseName);
        }
    }
}
