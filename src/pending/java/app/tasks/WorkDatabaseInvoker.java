/*
 * Zero-argument function that calls one of eight static accessors on a captured database, chosen
 * by kind. Kinds 0 to 6 each map to a distinct accessor, and every other value, including 7 and
 * negatives, reaches the last one.
 */
package app.tasks;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class WorkDatabaseInvoker implements Function0 {
    public final int kind;
    public final WorkDatabase_Impl database;

    public WorkDatabaseInvoker(WorkDatabase_Impl database, int i) {
        this.kind = i;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No range check is made, so an out-of-range kind behaves like kind 7.
        switch (this.kind) {
            case 0:
                return WorkDatabase_Impl.g(this.database);
            case 1:
                return WorkDatabase_Impl.i(this.database);
            case 2:
                return WorkDatabase_Impl.e(this.database);
            case 3:
                return WorkDatabase_Impl.j(this.database);
            case 4:
                return WorkDatabase_Impl.f(this.database);
            case 5:
                return WorkDatabase_Impl.k(this.database);
            case 6:
                return WorkDatabase_Impl.h(this.database);
            default:
                return WorkDatabase_Impl.l(this.database);
        }
    }
}
