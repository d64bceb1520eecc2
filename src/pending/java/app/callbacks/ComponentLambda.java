/*
 * Wraps one call to a button, checkbox, radio button or tooltip composable as a Function2 that
 * takes a Composer and a boxed int, so the call can be replayed later with the same captured
 * arguments. Each of the four constructors captures one composable's arguments and fixes the
 * selector, and invoke then casts the three generic slots back to that composable's parameter
 * types. What first, second and third hold therefore depends on the selector, and each constructor
 * must agree with its invoke case on which slot holds what.
 */
package app.callbacks;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.PrimaryButtonKt;

public final class ComponentLambda implements Function2 {

    // Picks which composable this shared lambda class calls.
    public final int selector;
    public final boolean checked;
    public final boolean enabled;

    /**
     * Both ints are stored untouched and passed as the callee's own int arguments ahead of the
     * Composer; they are separate from the int that arrives in invoke.
     */
    public final int changed;
    public final int changedMask;

    public final Modifier modifier;
    /**
     * Slot types per selector: 0 Integer, 1 Function1, 2 RadioButtonColors, 3 TooltipState; second
     * and third vary the same way, as each constructor assigns them.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ComponentLambda(Modifier modifier, boolean enabled, Integer first, String second,
            Function0 third, boolean checked, int changed, int changedMask) {
        this.selector = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.checked = checked;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public ComponentLambda(
            boolean enabled,
            TooltipState tooltipState,
            MutableState isPersistent,
            boolean checked,
            Modifier modifier,
            Function2 text,
            int changed,
            int changedMask
    ) {
        this.selector = 3;
        this.checked = checked;
        this.first = tooltipState;
        this.second = isPersistent;
        this.third = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public ComponentLambda(
            boolean enabled,
            Function0 onClick,
            Modifier modifier,
            boolean checked,
            RadioButtonColors colors,
            MutableInteractionSource interactionSource,
            int changed,
            int changedMask
    ) {
        this.selector = 2;
        this.checked = checked;
        this.third = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = colors;
        this.second = interactionSource;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public ComponentLambda(
            boolean enabled,
            Function1 onCheckedChange,
            Modifier modifier,
            boolean checked,
            CheckboxColors colors,
            MutableInteractionSource interactionSource,
            int changed,
            int changedMask
    ) {
        // Slot order differs from the radio button constructor: here first holds the callback and
        // third the interaction source, which case 1 reads back in that order; swapping them would
        // fail with a ClassCastException at invoke.
        this.selector = 1;
        this.checked = checked;
        this.first = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.second = colors;
        this.third = interactionSource;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return switch (selector) {
            // Case 0 passes the boxed Integer straight through, while the other cases unbox it
            // with intValue, which throws NullPointerException if o1 is null.
            case 0 -> PrimaryButtonKt.primaryButtonRestart(
                    modifier,
                    enabled,
                    (Integer) first,
                    (String) second,
                    (Function0) third,
                    checked,
                    changed,
                    changedMask,
                    (Composer) o,
                    (Integer) o1
            );
            case 1 -> CheckboxKt.d(
                    enabled,
                    (Function1) first,
                    modifier,
                    checked,
                    (CheckboxColors) second,
                    (MutableInteractionSource) third,
                    changed,
                    changedMask,
                    (Composer) o,
                    ((Integer) o1).intValue()
            );
            case 2 -> RadioButtonKt.b(
                    enabled,
                    (Function0) third,
                    modifier,
                    checked,
                    (RadioButtonColors) first,
                    (MutableInteractionSource) second,
                    changed,
                    changedMask,
                    (Composer) o,
                    ((Integer) o1).intValue()
            );
            // Only the constructors assign selector, and only to 0 through 3, so this default
            // branch is reached only by selector 3.
            default -> BasicTooltipKt.h(
                    enabled,
                    (TooltipState) first,
                    (MutableState) second,
                    checked,
                    modifier,
                    (Function2) third,
                    changed,
                    changedMask,
                    (Composer) o,
                    ((Integer) o1).intValue()
            );
        };
    }
}
