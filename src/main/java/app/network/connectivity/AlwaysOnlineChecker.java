package app.network.connectivity;

import coil3.network.ConnectivityChecker;

/**
 * Always reports the network as available.
 */
public final class AlwaysOnlineChecker implements ConnectivityChecker {

    @Override
    public final boolean isOnline() {
        // Reading the field makes sure ConnectivityDefaults is initialized.
        int status = ConnectivityDefaults.defaultStatus;
        // Never consults the network, so callers never take the offline path.
        return true;
    }
}
