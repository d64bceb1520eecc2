/*
 * Packages eight Compose calls that share one shape, four object arguments plus two ints, behind a
 * single Function2. The arguments are captured once, and only the Composer and the changed value
 * arrive at call time. Constructors fill the fields and fix kind. invoke then casts each stored
 * field to the type the chosen target expects, appends the two stored ints, and ends with the
 * composer and the unboxed changed value. The same field can hold a different type per kind: third
 * is a fragment for kind 0, a ColorScheme for kind 3 and a Function2 for kind 7.
 */
package ui.compose.forwarding;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartsFragment;
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel;
import ua.com.garralor.valsarex.ui.home.PopularCategoriesKt;

/**
 * Forwards a {@code (Composer, Int)} call, together with four stored arguments and two stored
 * ints, to the static composable chosen by {@code kind}.
 */
public final class ComposeArgsLambda2 implements Function2 {

    public final int kind;
    /**
     * Holds a Modifier for kinds 0, 1, 2, 4, 6 and 7. For kind 3 it holds Shapes, and kind 5
     * passes it on without a cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * flagA and flagB reach every target in this order, right after the four stored arguments and
     * before the composer and changed.
     */
    public final int flagA;
    public final int flagB;

    /**
     * Generic constructor usable for any kind. Its first parameter is stored in third, not first,
     * so callers must pass the third-position value first, and the kind comes last.
     */
    public ComposeArgsLambda2(Object third, Object first, Object second, Object fourth, int flagA, int flagB, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Fixes kind 1 and takes its arguments in the same order in which
     * CheckoutMethodsKt.invokeCheckoutMethods receives them.
     */
    public ComposeArgsLambda2(Modifier first, String second, CheckoutMethodsModel third, Function3 fourth, int flagA, int flagB) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Fixes kind 7, which has no case of its own and so reaches the default branch,
     * popularCategoryContent. The Function2 is stored as third and the String as second, matching
     * the order that call reads them in.
     */
    public ComposeArgsLambda2(Modifier first, Function2 third, String second, Function0 fourth, int flagA, int flagB) {
        kind = 7;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Fixes kind 4 and takes its parameters in the order the kind 4 branch passes them: third,
     * second, first, fourth.
     */
    public ComposeArgsLambda2(PopupPositionProvider third, Function0 second, Modifier first, Function1 fourth, int flagA, int flagB) {
        kind = 4;
        this.third = third;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind outside 0 to 6 falls through to popularCategoryContent, so an unmatched kind
        // either reaches that call or fails in its casts.
        switch (kind) {
            case 0:
                // The fragment held in third goes first, followed by first, second and fourth,
                // which hold the modifier and the two strings.
                return CheckoutPayPartsFragment.composeLabelValueRow(
                        (CheckoutPayPartsFragment) third, (Modifier) first, (String) second, (String) fourth, flagA, flagB, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return CheckoutMethodsKt.invokeCheckoutMethods(
                        (Modifier) first, (String) second, (CheckoutMethodsModel) third, (Function3) fourth, flagA, flagB, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return AlertDialogKt.b(
                        (Function0) third, (Modifier) first, (DialogProperties) second, (Function2) fourth, flagA, flagB, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return MaterialThemeKt.c(
                        (ColorScheme) third, (Shapes) first, (Typography) second, (Function2) fourth, flagA, flagB, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return ContextMenuUiKt.b(
                        (PopupPositionProvider) third, (Function0) second, (Modifier) first, (Function1) fourth, flagA, flagB, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                // third and first are passed as plain Objects without a cast, so any value, null
                // included, gets through here. Only second and fourth are checked.
                return LifecycleEffectKt.c(
                        third, first, (LifecycleOwner) second, (Function1) fourth, flagA, flagB, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return LazyLayoutKt.c(
                        (Function0) third, (Modifier) first, (LazyLayoutPrefetchState) second, (LazyLayoutMeasurePolicy) fourth, flagA, flagB, (Composer) composer, ((Integer) changed).intValue());
            default:
                return PopularCategoriesKt.popularCategoryContent(
                        (Modifier) first, (Function2) third, (String) second, (Function0) fourth, flagA, flagB, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
