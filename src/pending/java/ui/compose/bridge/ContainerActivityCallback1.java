/*
 * Adapts three single-argument ContainerActivity handlers to Function1. The activity and a kind
 * are fixed at construction, and invoke passes the activity plus the cast argument to the handler
 * the kind selects; any kind other than 0 or 1 reaches handleBackPress.
 */
package ui.compose.bridge;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.sdk.Link;
import ua.com.garralor.main.ui.container.ContainerActivity;

/** Forwards a single-argument call to a static handler of {@link ContainerActivity}. */
public final class ContainerActivityCallback1 implements Function1 {

    public final int kind;
    public final ContainerActivity activity;

    public ContainerActivityCallback1(ContainerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // The value is unboxed here, so a null or non-Integer value throws instead of
                // reaching setCurrentPage.
                return ContainerActivity.setCurrentPage(activity, ((Integer) value).intValue());
            case 1:
                return ContainerActivity.viewLink(activity, (Link) value);
            default:
                return ContainerActivity.handleBackPress(activity, (OnBackPressedCallback) value);
        }
    }
}
