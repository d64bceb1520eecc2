/*
 * One-argument callback that pairs a captured string and boolean with its argument. Variant 0
 * treats the argument as a semantics receiver, while variants 1 and up treat it as a
 * SQLiteConnection and run a planner list update.
 */
package ui.compose.wrappers;

import androidx.compose.material.SnackbarHostKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.repo.local.db.PlannerListDao_Impl;

public final class StringArgLambda implements Function1 {
    public final int variant;
    public final boolean enabled;
    public final String tag;

    /**
     * The constructor takes (variant, string, boolean), which differs from the field order.
     */
    public StringArgLambda(int i, String str, boolean z) {
        this.variant = i;
        this.enabled = z;
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                boolean z = this.enabled;
                return SnackbarHostKt.d(z, this.tag, semantics);
            case 1:
                return PlannerListDao_Impl.runChangeAllBoughtStatus((SQLiteConnection) obj, this.tag, this.enabled);
            case 2:
                return PlannerListDao_Impl.runChangeNotificationState((SQLiteConnection) obj, this.tag, this.enabled);
            // Variant 3, and any other value outside 0 to 2, runs the modified-flag update.
            default:
                return PlannerListDao_Impl.runUpdatePlannerListModifiedFlag((SQLiteConnection) obj, this.tag, this.enabled);
        }
    }
}
