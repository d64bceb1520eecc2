/*
 * Captures SliderColors and an enabled flag. Given a DrawScope and an Offset, it forwards all four
 * to SliderDefaults.c for kind 0 or to SliderDefaults.m for any other kind.
 */
package app.compose.wrappers;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function2;

public final class SliderThumbDrawLambda implements Function2 {
    // Selects which of the shared call sites this instance forwards to.
    public final int kind;
    public final SliderColors colors;
    public final boolean enabled;

    public SliderThumbDrawLambda(SliderColors colors, boolean enabled, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object position) {
        // Both arguments are cast before the switch, so a wrong DrawScope or Offset type throws
        // ClassCastException whatever the kind.
        int kind = this.kind;
        DrawScope drawScope = (DrawScope) scope;
        Offset offset = (Offset) position;
        switch (kind) {
            case 0:
                return SliderDefaults.c(this.colors, this.enabled, drawScope, offset);
            default:
                return SliderDefaults.m(this.colors, this.enabled, drawScope, offset);
        }
    }
}
