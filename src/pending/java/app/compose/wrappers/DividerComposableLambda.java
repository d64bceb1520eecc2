/*
 * Packs divider arguments captured at construction into a two-argument function. Given a Composer
 * and an Integer, it passes the stored values plus those two to DividerKt.b when kind is 0, or to
 * DividerKt.a for any other kind. The fields are final and set once, so an instance keeps the same
 * target for its whole life.
 */
package app.compose.wrappers;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DividerComposableLambda implements Function2 {
    // Selects which of the shared call sites this instance forwards to.
    public final int kind;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final float thickness;

    public DividerComposableLambda(Modifier modifier, float thickness, long color, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The casts sit inside each branch, so a composer that is not a Composer, or a changed value
     * that is not an Integer, fails only when invoked. Kinds 1, 2 and -1 all take the default
     * branch.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return DividerKt.b(this.modifier, this.thickness, this.color, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            default:
                return DividerKt.a(this.modifier, this.thickness, this.color, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
        }
    }
}
