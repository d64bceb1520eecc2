/*
 * Binds a list, an action and an index into a Function2 that a caller invokes with a Composer and
 * an Integer. Mode 0 routes them to recomposePopularCategories, mode 1 to recomposePromotions, and
 * any other mode to recomposePromotionsPlaceholder. The constructor stores the list reference
 * without copying it, so later changes made through that reference are visible to every call.
 */
package lambdas.home;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.home.PopularCategoriesKt;
import ua.com.garralor.valsarex.ui.home.PromotionsKt;

public final class PopularPromotionsFunction implements Function2 {

    public final List items;
    public final Function0 action;
    /**
     * Passed through as given; this class never checks it against the size of items.
     */
    public final int index;
    public final int mode;

    public PopularPromotionsFunction(List items, Function0 action, int index, int mode) {
        this.mode = mode;
        this.items = items;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        switch (mode) {
            case 0:
                return PopularCategoriesKt.recomposePopularCategories(items, action, index, composer, changed);
            case 1:
                return PromotionsKt.recomposePromotions(items, action, index, composer, changed);
            // Negative modes and modes above 1 both land here.
            default:
                return PromotionsKt.recomposePromotionsPlaceholder(items, action, index, composer, changed);
        }
    }
}
