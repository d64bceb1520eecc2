/*
 * Exposes twenty-six static Db_Impl accessors on one held database as zero-argument functions, one
 * kind per accessor. Each accessor can then be passed where a Function0 is needed and runs only
 * when invoked. Every invoke calls anew, so whether the same object comes back each time is up to
 * Db_Impl.
 */
package database;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.repo.common.local.db.Db_Impl;

public final class DatabaseAccessorFunction0 implements Function0 {
    public final Db_Impl database;
    // Selects which database accessor this instance calls.
    public final int kind;

    /**
     * Kinds 0 to 24 map to named cases; 25 and every other value, including negatives, reach
     * Db_Impl.i.
     */
    public DatabaseAccessorFunction0(Db_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // The kind numbers follow no letter order (0 is u, 1 is D). Renumbering an existing kind
        // would silently change which accessor it returns, so a new accessor needs a new number.
        switch (this.kind) {
            case 0: return Db_Impl.u(this.database);
            case 1: return Db_Impl.D(this.database);
            case 2: return Db_Impl.C(this.database);
            case 3: return Db_Impl.l(this.database);
            case 4: return Db_Impl.t(this.database);
            case 5: return Db_Impl.j(this.database);
            case 6: return Db_Impl.n(this.database);
            case 7: return Db_Impl.p(this.database);
            case 8: return Db_Impl.m(this.database);
            case 9: return Db_Impl.w(this.database);
            case 10: return Db_Impl.f(this.database);
            case 11: return Db_Impl.v(this.database);
            case 12: return Db_Impl.A(this.database);
            case 13: return Db_Impl.s(this.database);
            case 14: return Db_Impl.r(this.database);
            case 15: return Db_Impl.q(this.database);
            case 16: return Db_Impl.e(this.database);
            case 17: return Db_Impl.z(this.database);
            case 18: return Db_Impl.y(this.database);
            case 19: return Db_Impl.h(this.database);
            case 20: return Db_Impl.k(this.database);
            case 21: return Db_Impl.B(this.database);
            case 22: return Db_Impl.g(this.database);
            case 23: return Db_Impl.o(this.database);
            case 24: return Db_Impl.x(this.database);
        }
        // Fallback: kind 25, and any unlisted kind, returns Db_Impl.i.
        return Db_Impl.i(this.database);
    }
}
