/*
 * Adapts a ComposeActivity to the Function2 shape Compose uses for content blocks: invoke receives
 * the Composer and a boxed int, and forwards both with the stored activity to one of two static
 * methods chosen by the selector.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.ComposeActivity;

public final class ActivityContentLambda implements Function2 {

    // Picks which composable this shared lambda class calls.
    public final int selector;
    public final ComposeActivity activity;

    public ActivityContentLambda(ComposeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return switch (selector) {
            case 0 -> ComposeActivity.screenContent(this.activity, (Composer) p1, (Integer) p2);
            default -> ComposeActivity.rootContent(this.activity, (Composer) p1, (Integer) p2);
        };
    }
}
