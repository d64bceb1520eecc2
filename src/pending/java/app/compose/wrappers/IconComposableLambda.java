/*
 * Captures an icon, its description, a modifier, a tint and two flag integers. On invocation with
 * a Composer and an Integer, it forwards them to IconKt.a or IconKt.b depending on kind. Kind 0
 * casts the icon to Painter and any other kind to ImageVector, so kind and icon type have to be
 * chosen together.
 */
package app.compose.wrappers;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

public final class IconComposableLambda implements Function2 {
    // Selects which of the shared call sites this instance forwards to.
    public final int kind;
    public final String contentDescription;
    // A Painter for kind 0, an ImageVector otherwise.
    public final Object icon;
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    /**
     * Packed as a long and passed unchanged to either target.
     */
    public final long tint;

    /**
     * The constructor accepts any Object as the icon and does not check it against kind. A
     * mismatch shows up as ClassCastException only when invoke runs.
     */
    public IconComposableLambda(Object icon, String contentDescription, Modifier modifier, long tint, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return IconKt.a((Painter) this.icon, this.contentDescription, this.modifier, this.tint, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            default:
                return IconKt.b((ImageVector) this.icon, this.contentDescription, this.modifier, this.tint, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
        }
    }
}
