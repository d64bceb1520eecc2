/*
 * Captures a thickness and a colour. Given a DrawScope, it passes them to DividerKt.d for kind 0
 * or to DividerKt.c for any other kind, and returns that call's result unchanged.
 */
package app.compose.wrappers;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DividerDrawLambda implements Function1 {
    // Selects which of the shared call sites this instance forwards to.
    public final int kind;
    public final long color;
    public final float thickness;

    public DividerDrawLambda(float thickness, long color, int kind) {
        this.kind = kind;
        this.thickness = thickness;
        this.color = color;
    }

    /**
     * Each branch casts the scope, so an argument that is not a DrawScope throws
     * ClassCastException whatever kind is set.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                return DividerKt.d(this.thickness, this.color, (DrawScope) scope);
            default:
                return DividerKt.c(this.thickness, this.color, (DrawScope) scope);
        }
    }
}
