/*
 * Lifecycle observer that relays each lifecycle event, together with its owner, to one of two
 * static ComponentActivity methods for the stored host, chosen by mode.
 */
package activity.wrappers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentActivityLifecycleObserver implements LifecycleEventObserver {
    public final int mode;
    public final ComponentActivity host;

    public ComponentActivityLifecycleObserver(ComponentActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Mode 0 selects the first handler; every other value, including negatives, falls through
        // to the default.
        switch (mode) {
            case 0: {
                ComponentActivity.a(host, lifecycleOwner, event);
            }
            break;
            default: {
                ComponentActivity.j(host, lifecycleOwner, event);
            }
            break;
        }
    }
}
