/*
 * Wraps a primary or secondary action button composable as a Function2 over a Composer and boxed
 * int flags. The button arguments and the changed and defaults values are stored at construction.
 * They are passed in one fixed order to whichever ActionButtonKt method the variant names,
 * followed by the Composer and flags from invoke.
 */
package mivatec;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.product.shared.ActionButtonKt;

// Recomposes one of the action button composables; the constructor used selects the variant.
public final class ActionButtonComposeLambda implements Function2 {
    /**
     * The variant is never passed in; it is set to 0 or 1 by whichever constructor runs.
     */
    public final int variant;
    public final Modifier modifier;
    public final float size;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * This constructor takes the size after onClick. A call with the arguments (modifier, true,
     * false, onClick, 16f, 0, 0) resolves here and yields variant 0, the primary button.
     */
    public ActionButtonComposeLambda(Modifier modifier, boolean enabled, boolean loading, Function0 onClick, float size, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls primaryActionButton and variant 1 calls secondaryActionButton. Both
        // receive the same argument order regardless of which constructor stored the values.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                return ActionButtonKt.primaryActionButton(this.modifier, this.size, this.enabled, this.loading, this.onClick, this.changed, this.defaults, composer, flags);
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                return ActionButtonKt.secondaryActionButton(this.modifier, this.size, this.enabled, this.loading, this.onClick, this.changed, this.defaults, composer2, flags2);
        }
    }

    /**
     * This constructor takes the size second, right after the modifier. A call with (modifier,
     * 16f, true, false, onClick, 0, 0) resolves here, giving variant 1 and the secondary button.
     */
    public ActionButtonComposeLambda(Modifier modifier, float size, boolean enabled, boolean loading, Function0 onClick, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.size = size;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
