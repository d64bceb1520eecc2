/*
 * Captures every argument of a ScaffoldKt restart call except the Composer and the final int,
 * which invoke receives, and replays the call through scaffoldRestart for selector 0 or
 * plainScaffoldRestart otherwise. Both targets get the fields in the same order, so one
 * constructor serves either selector.
 */
package app.callbacks;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.tortevio.core.ui.compose.ScaffoldKt;

public final class ScaffoldLambda implements Function2 {

    // Picks which composable this shared lambda class calls.
    public final int selector;
    public final Function2 header;
    public final PaddingValues padding;
    public final boolean enabled;
    public final long value;
    public final Function3 body;
    /**
     * Stored and forwarded unchanged; these are distinct from the mask that invoke unboxes from
     * its second argument.
     */
    public final int changed;
    public final int changedMask;

    public ScaffoldLambda(Function2 header, PaddingValues padding, boolean enabled,
            long value, Function3 body, int changed, int changedMask, int selector) {
        this.selector = selector;
        this.header = header;
        this.padding = padding;
        this.enabled = enabled;
        this.value = value;
        this.body = body;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Unboxing fails with NullPointerException when o1 is null.
        int mask = (Integer) o1;

        return switch (selector) {
            case 0 -> ScaffoldKt.scaffoldRestart(header, padding, enabled, value, body, changed, changedMask, composer, mask);
            default -> ScaffoldKt.plainScaffoldRestart(header, padding, enabled, value, body, changed, changedMask, composer, mask);
        };
    }
}
