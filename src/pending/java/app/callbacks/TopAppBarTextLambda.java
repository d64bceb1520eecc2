/*
 * Stores the arguments of a top app bar call and replays them when invoked with a Composer and an
 * Integer. Kind 0 renders a bar with a String title and subtitle, and any other kind renders a bar
 * whose first two fields are composable slots.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.tortevio.core.ui.compose.TopAppBarKt;

public final class TopAppBarTextLambda implements Function2 {
    /**
     * Shared by both branches: these two fields hold Strings under kind 0 and Function2 slots
     * otherwise, so the constructor caller must match them to the kind.
     */
    public final Object stringOrSlot1;
    public final Object stringOrSlot2;
    public final ImageVector vector;
    public final Function0 onClick;
    public final boolean enabled;
    public final long longArg;
    public final Function3 slot1;
    public final Function3 slot2;
    public final int intArg1;
    public final int intArg2;
    public final int kind;

    /**
     * The parameters area, changed and flags become longArg, intArg1 and intArg2; all three are
     * forwarded untouched, the long after enabled and the two ints after slot2.
     */
    public TopAppBarTextLambda(Object first, Object second, ImageVector vector, Function0 onClick,
                               boolean enabled, long area, Function3 slot1, Function3 slot2,
                               int changed, int flags, int kind) {
        this.kind = kind;
        this.stringOrSlot1 = first;
        this.stringOrSlot2 = second;
        this.vector = vector;
        this.onClick = onClick;
        this.enabled = enabled;
        this.longArg = area;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.intArg1 = changed;
        this.intArg2 = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0:
                return TopAppBarKt.recomposeTopAppBarWithSubtitle((String) stringOrSlot1,
                        (String) stringOrSlot2, vector, onClick, enabled, longArg, slot1, slot2,
                        intArg1, intArg2, (Composer) o, (Integer) o2);
            default:
                return TopAppBarKt.recomposeTopAppBar((Function2) stringOrSlot1,
                        (Function2) stringOrSlot2, vector, onClick, enabled, longArg, slot1, slot2,
                        intArg1, intArg2, (Composer) o, (Integer) o2);
        }
    }
}
