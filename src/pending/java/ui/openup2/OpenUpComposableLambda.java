/*
 * Holds an OpenUpModel, a no-argument action and an int, and replays them into one of two OpenUpKt
 * functions as a Function2 over a Composer and an int.
 */
package ui.openup2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.openup.OpenUpKt;
import ui.openup.OpenUpModel;

public final class OpenUpComposableLambda implements Function2 {
    // Selects which open-up composable this lambda recomposes.
    public final int variant;
    public final OpenUpModel model;
    public final Function0 action;
    public final int changed;

    /**
     * Unlike most wrappers here, the variant is the last parameter, while changed is stored as
     * given and forwarded as the int before the Composer.
     */
    public OpenUpComposableLambda(OpenUpModel model, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.model = model;
        this.action = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Variant 0 goes to recomposeOpenUpDialog. Any other value, negatives included,
                // goes to recomposeOpenUp with the same four leading arguments.
                return OpenUpKt.recomposeOpenUpDialog(this.model, this.action, this.changed, composer, intValue);
            default:
                return OpenUpKt.recomposeOpenUp(this.model, this.action, this.changed, composer, intValue);
        }
    }
}
