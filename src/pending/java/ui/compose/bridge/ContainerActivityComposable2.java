/*
 * Wraps two of ContainerActivity's static composables as Function2, so the activity is captured
 * once and the composer and changed value are supplied at each call. Kind 0 selects composeTabBar
 * and any other kind composeOpenUp.
 */
package ui.compose.bridge;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.main.ui.container.ContainerActivity;

/** Forwards a {@code (Composer, Int)} call to a static composable of {@link ContainerActivity}. */
public final class ContainerActivityComposable2 implements Function2 {

    public final int kind;
    public final ContainerActivity activity;

    public ContainerActivityComposable2(ContainerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // changed must be a non-null Integer because it is unboxed to int before either
                // call.
                return ContainerActivity.composeTabBar(activity, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ContainerActivity.composeOpenUp(activity, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
