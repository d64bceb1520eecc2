/*
 * Supplies a saved-state Bundle on request by handing the captured target to one of five save
 * calls picked by kind. This lets a single SavedStateProvider type serve navigation hosts, the
 * activity, a saveable registry and a saved-state handle.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    // selects which call saveState() dispatches to
    public final int kind;

    public final Object target;

    public StateSaver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        // Kinds 0 and 1 both go through NavHostFragment but capture different objects, a
        // NavHostController and the NavHostFragment itself; kind 4 and any unmatched value reach
        // the saved-state handle.
        switch (this.kind) {
            case 0:
                NavHostController navHostController = (NavHostController) this.target;
                return NavHostFragment.c(navHostController);
            case 1:
                NavHostFragment navHostFragment = (NavHostFragment) this.target;
                return NavHostFragment.b(navHostFragment);
            case 2:
                return ComponentActivity.e((ComponentActivity) this.target);
            case 3:
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) this.target);
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) this.target);
        }
    }
}
