/*
 * Adapts scaffold content to Function3, combining padding, content and enabled captured at
 * construction with the outer PaddingValues, Composer and boxed int supplied at invoke, and sends
 * them to one of two ScaffoldKt methods.
 */
package app.callbacks;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ua.tortevio.core.ui.compose.ScaffoldKt;

public final class ScaffoldContentLambda implements Function3 {

    public final PaddingValues padding;
    public final Function3 content;
    public final boolean enabled;
    // Picks which composable this shared lambda class calls.
    public final int selector;

    public ScaffoldContentLambda(
            PaddingValues padding,
            Function3 content,
            boolean enabled,
            int selector
    ) {
        this.selector = selector;
        this.padding = padding;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        PaddingValues outer = (PaddingValues) o;
        Composer composer = (Composer) o1;
        // Unboxing throws NullPointerException if the third argument is null, before any selector
        // is checked.
        int mask = (Integer) o2;

        return switch (selector) {
            case 0 -> ScaffoldKt.scaffoldContent(padding, content, enabled, outer, composer, mask);
            // Every selector other than 0 uses plainScaffoldContent.
            default -> ScaffoldKt.plainScaffoldContent(padding, content, enabled, outer, composer, mask);
        };
    }
}
