/*
 * Holds the full argument set of an icon toggle button. As a Function2 of Composer and Integer, it
 * forwards that set to IconButtonKt.d when kind is 0, or to IconButtonKt.b for any other kind.
 * Both branches pass the same stored arguments in the same order, so kind is the only difference
 * between them. The two flag integers go ahead of the Composer and Integer supplied at invocation.
 */
package app.compose.wrappers;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconButtonComposableLambda implements Function2 {
    // Selects which of the shared call sites this instance forwards to.
    public final int kind;
    public final boolean checked;
    public final IconToggleButtonColors colors;
    public final Function2 content;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final Function1 onCheckedChange;
    public final Shape shape;

    /**
     * Each field is assigned once from its parameter by reference, so the objects the caller
     * passed, such as the interaction source and callbacks, are the same objects later forwarded.
     */
    public IconButtonComposableLambda(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, IconToggleButtonColors colors, MutableInteractionSource interactionSource, Shape shape, Function2 content, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Each branch casts composer to Composer and changed to Integer, so those types are checked
     * only when invoked, never at construction.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return IconButtonKt.d(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            default:
                return IconButtonKt.b(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
        }
    }
}
