/*
 * Captures the parameters of an order info row and replays them when Compose calls it with a
 * Composer and boxed flags. Kind 0 renders a row whose body is a content lambda, and any other
 * kind renders a text row. The payload field carries that body in both cases, so its runtime type
 * must match kind.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.order.item.OrderInfoKt;

public final class OrderInfoContent implements Function2 {
    // Either a Function3 content lambda or a String, depending on kind
    public final Object payload;
    public final int value;
    public final int changed;
    public final int kind;
    public final int defaults;
    public final Modifier modifier;
    public final boolean showDivider;

    /**
     * The changed and defaults values are passed unchanged to the row composables, together with
     * the Composer and the flags from invoke.
     */
    public OrderInfoContent(Modifier modifier, int value, Object payload, boolean showDivider, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.payload = payload;
        this.showDivider = showDivider;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0: {
                // This cast is only checked when invoke runs. A payload of the wrong type for its
                // kind throws a ClassCastException here, or at the String cast below, rather than
                // at construction.
                Function3 content = (Function3)payload;
                Composer composer = (Composer)composerArg;
                int intValue = (Integer)flagsArg;
                return OrderInfoKt.OrderInfoRow(modifier, value, content, showDivider, changed, defaults, composer, intValue);
            }
        }
        String text = (String)payload;
        Composer composer = (Composer)composerArg;
        int intValue = (Integer)flagsArg;
        return OrderInfoKt.OrderInfoTextRow(modifier, value, text, showDivider, changed, defaults, composer, intValue);
    }
}
