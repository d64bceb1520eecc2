/*
 * Holds the captured arguments for one of seven layout or input composables and replays that call
 * when invoked with a Composer and a boxed int. Two of the three constructors take the selector
 * from the caller, so the caller decides how the untyped content and block fields are read. invoke
 * casts content and block to the types the chosen case expects; a mismatch between selector and
 * stored types only shows up as a ClassCastException when the lambda runs.
 */
package app.callbacks;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import ua.tortevio.core.ui.compose.CheckboxKt;
import ua.tortevio.core.ui.compose.PullToRefreshBoxKt;
import ua.tortevio.core.ui.compose.RadioButtonKt;
import ua.com.garralor.valsarex.ui.checkout.shared.CollapsibleKt;

public final class MultiComponentLambda implements Function2 {

    // Picks which composable this shared lambda class calls.
    public final int selector;
    public final boolean flag;
    public final int changed;
    public final Function block;
    public final Modifier modifier;
    public final Object content;
    public final int changedMask;

    /**
     * Fits selectors 0, 2 and 4, where invoke reads content as a String and block as a Function1,
     * Function0 or Function2, and the default case, where content must be an Alignment and block a
     * Function3.
     */
    public MultiComponentLambda(Modifier modifier, Object content, boolean flag, Function block,
            int changed, int changedMask, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.block = block;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public MultiComponentLambda(boolean flag, Function1 block, Modifier modifier, Function3 content,
            int changed, int changedMask) {
        // Fixed to 5 because case 5 reads content as a Function3 and block as a Function1, the
        // exact types this constructor's parameters enforce.
        this.selector = 5;
        this.flag = flag;
        this.block = block;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Fits selectors 1 and 3, which both read content as a Function0; block must then be a
     * Function4 for 1 or a Function3 for 3.
     */
    public MultiComponentLambda(Modifier modifier, boolean flag, Function0 content, Function block,
            int changed, int changedMask, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.flag = flag;
        this.content = content;
        this.block = block;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Any selector outside 0 to 5 reaches the default case, so for example 6 and 9 both call
        // BoxWithConstraintsKt.b.
        return switch (selector) {
            case 0 -> CheckboxKt.labeledCheckboxRestart(
                    modifier,
                    (String) content,
                    flag,
                    (Function1) block,
                    changed,
                    changedMask,
                    (Composer) o,
                    ((Integer) o1).intValue()
            );
            case 1 -> PullToRefreshBoxKt.pullToRefreshBoxRestart(
                    modifier,
                    flag,
                    (Function0) content,
                    (Function4) block,
                    changed,
                    changedMask,
                    (Composer) o,
                    ((Integer) o1).intValue()
            );
            case 2 -> RadioButtonKt.labeledRadioButtonRestart(
                    modifier,
                    (String) content,
                    flag,
                    (Function0) block,
                    changed,
                    changedMask,
                    (Composer) o,
                    ((Integer) o1).intValue()
            );
            case 3 -> RadioButtonKt.radioButtonRowRestart(
                    modifier,
                    flag,
                    (Function0) content,
                    (Function3) block,
                    changed,
                    changedMask,
                    (Composer) o,
                    ((Integer) o1).intValue()
            );
            case 4 -> CollapsibleKt.collapsibleRestart(
                    modifier,
                    (String) content,
                    flag,
                    (Function2) block,
                    changed,
                    changedMask,
                    (Composer) o,
                    ((Integer) o1).intValue()
            );
            // Case 5 is the only call that passes flag and block before modifier, following the
            // parameter order of the constructor that builds it.
            case 5 -> ExposedDropdownMenuKt.c(
                    flag,
                    (Function1) block,
                    modifier,
                    (Function3) content,
                    changed,
                    changedMask,
                    (Composer) o,
                    ((Integer) o1).intValue()
            );
            default -> BoxWithConstraintsKt.b(
                    modifier,
                    (Alignment) content,
                    flag,
                    (Function3)
                            block,
                    changed,
                    changedMask,
                    (Composer) o,
                    ((Integer) o1).intValue()
            );
        };
    }
}
