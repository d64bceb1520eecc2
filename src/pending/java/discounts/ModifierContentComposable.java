/*
 * Binds a Modifier, a Function0 and an int to a Compose-style (Composer, Integer) call and sends
 * them to one of two action functions. Selector 0 picks the discounts function and any other value
 * picks the promotions one. The target's result is returned unchanged.
 */
package discounts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.discount.ui.discounts.DiscountsKt;
import ua.com.garralor.valsarex.ui.home.PromotionsKt;

public final class ModifierContentComposable implements Function2 {
    public final int selector;
    public final Modifier modifier;
    /**
     * The action is passed to the target as it is and is never invoked in this class.
     */
    public final Function0 action;
    public final int changed;

    public ModifierContentComposable(Modifier modifier, Function0 action, int changed, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, and a null p2 throws on unboxing.
        switch (selector) {
            case 0: return DiscountsKt.invokeDiscountsAction(modifier, action, changed, (Composer) p1, ((Integer) p2).intValue());
            default: return PromotionsKt.invokePromotionsAction(modifier, action, changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
