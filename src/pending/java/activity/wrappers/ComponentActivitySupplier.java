/*
 * Function0 that returns the value of one of five static ComponentActivity methods applied to the
 * stored host, picked by mode.
 */
package activity.wrappers;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ComponentActivitySupplier implements Function0 {
    public final int mode;
    public final ComponentActivity host;

    public ComponentActivitySupplier(ComponentActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                return ComponentActivity.l(host);
            }
            case 1: {
                return ComponentActivity.g(host);
            }
            case 2: {
                return ComponentActivity.i(host);
            }
            case 3: {
                return ComponentActivity.d(host);
            }
            // Mode 4 and any value outside 0 to 3, including negatives, land here.
            default: {
                return ComponentActivity.c(host);
            }
        }
    }
}
