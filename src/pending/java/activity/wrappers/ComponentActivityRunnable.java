/*
 * Runnable that, when run, calls one of two static ComponentActivity methods on the stored host.
 * Mode 0 picks the first, and any other mode picks the second.
 */
package activity.wrappers;

import androidx.activity.ComponentActivity;

public final class ComponentActivityRunnable implements Runnable {
    public final int mode;
    public final ComponentActivity host;

    public ComponentActivityRunnable(ComponentActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ComponentActivity.k(host);
            }
            break;
            default: {
                ComponentActivity.h(host);
            }
            break;
        }
    }
}
