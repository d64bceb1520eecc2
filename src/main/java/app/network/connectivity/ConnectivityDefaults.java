package app.network.connectivity;

import coil3.network.ConnectivityChecker;

/**
 * Holds no state beyond a constant; exists to force class initialization order.
 */
public abstract class ConnectivityDefaults {

    public static final int defaultStatus;

    static {
        defaultStatus = 0;
        // Touches the companion so that ConnectivityChecker gets initialized.
        ConnectivityChecker.Companion companion = ConnectivityChecker.Companion;
    }

}
