/*
 * Packs a long and an object into a one-argument function. Kinds 0 to 2 pass the target as a
 * String, the long and the SQLiteConnection given to invoke to a DAO call. Any other kind passes
 * the long, the target as a Function0 and a DrawScope to DrawerKt.n.
 */
package app.compose.errors;

import androidx.compose.material.DrawerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.local.db.PlannerListDao_Impl;

public final class DelegatingFunction implements Function1 {
    public final int kind;
    public final long number;
    /**
     * Its type depends on kind: String for 0 to 2 and Function0 otherwise. A mismatch throws
     * ClassCastException only when invoke runs.
     */
    public final Object target;

    public DelegatingFunction(int i, long j, Object obj) {
        this.kind = i;
        this.number = j;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WorkSpecDao_Impl.p((String) this.target, this.number, (SQLiteConnection) obj);
            case 1:
                return WorkSpecDao_Impl.o((String) this.target, this.number, (SQLiteConnection) obj);
            case 2:
                return PlannerListDao_Impl.setPlannerListAmount((String) this.target, this.number, (SQLiteConnection) obj);
            default:
                return DrawerKt.n(this.number, (Function0) this.target, (DrawScope) obj);
        }
    }
}
