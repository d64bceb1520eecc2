/*
 * Stores arguments for one of two composable calls in shared fields and replays them when invoked
 * with a Composer and an Integer. The constructor used fixes kind: the first builds an
 * IconButtonKt.a call and the second a BasicTooltipKt.b call. Field names follow the icon button
 * path, so the tooltip path reuses them for other types, and invoke casts each one back according
 * to kind.
 */
package app.compose.wrappers;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipComposableLambda implements Function2 {
    // 0 forwards to the icon button, 1 to the tooltip; the Object fields hold the matching types.
    public final int kind;
    /**
     * Holds IconButtonColors for kind 0 and the CoroutineScope for kind 1.
     */
    public final Object colors;
    public final Function2 content;
    public final boolean enabled;
    public final int changedFlags;
    /**
     * Holds a MutableInteractionSource for kind 0 and a MutableState for kind 1.
     */
    public final Object interactionSource;
    /**
     * Holds a Modifier for kind 0 and the PopupPositionProvider for kind 1.
     */
    public final Object modifier;
    public final Function0 onClick;
    /**
     * Holds a Shape for kind 0 and the TooltipState for kind 1.
     */
    public final Object shape;

    public TooltipComposableLambda(Modifier modifier, Function0 onClick, boolean enabled, Shape shape, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return IconButtonKt.a((Modifier) this.modifier, this.onClick, this.enabled, (Shape) this.shape, (IconButtonColors) this.colors, (MutableInteractionSource) this.interactionSource, this.content, this.changedFlags, (Composer) composer, (Integer) changed);
            default:
                // The tooltip branch reads the reused fields in the order position provider,
                // tooltip state, onClick, scope, enabled, state, content, which differs from the
                // icon button order.
                return BasicTooltipKt.b((PopupPositionProvider) this.modifier, (TooltipState) this.shape, this.onClick, (CoroutineScope) this.colors, this.enabled, (MutableState) this.interactionSource, this.content, this.changedFlags, (Composer) composer, (Integer) changed);
        }
    }

    /**
     * Sets kind to 1. Any change to which field stores which value here has to be mirrored in the
     * casts of invoke's default branch.
     */
    public TooltipComposableLambda(PopupPositionProvider positionProvider, TooltipState tooltipState, Function0 onClick, CoroutineScope scope, boolean enabled, MutableState state, Function2 content, int changedFlags) {
        this.kind = 1;
        this.modifier = positionProvider;
        this.shape = tooltipState;
        this.onClick = onClick;
        this.colors = scope;
        this.enabled = enabled;
        this.interactionSource = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
