/*
 * Turns one of five lifecycle handlers into a LifecycleEventObserver. Each onStateChanged() call
 * forwards the owner and event unchanged, along with the captured target cast to the type the kind
 * expects, and returns nothing. Kinds 0 to 3 cover fragment navigation, the navigation controller,
 * a compose view and an accessibility-state function, and any other kind reaches the saved-state
 * registry handler.
 */
package app.ui.handlers;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlin.jvm.functions.Function1;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
    // selects which call onStateChanged() dispatches to
    public final int kind;

    /**
     * Must match the kind, for example a FragmentNavigator for kind 0 or a Function1 for kind 3,
     * or every lifecycle event throws ClassCastException.
     */
    public final Object target;

    public LifecycleEventDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                FragmentNavigator.h((FragmentNavigator) this.target, lifecycleOwner, event);
                return;
            case 1:
                NavControllerImpl.d((NavControllerImpl) this.target, lifecycleOwner, event);
                return;
            case 2:
                ViewCompositionStrategy_androidKt.a((AbstractComposeView) this.target, lifecycleOwner, event);
                return;
            case 3:
                AccessibilityServiceStateProvider_androidKt.f((Function1) this.target, lifecycleOwner, event);
                return;
            default:
                SavedStateRegistryImpl.a((SavedStateRegistryImpl) this.target, lifecycleOwner, event);
                return;
        }
    }
}
