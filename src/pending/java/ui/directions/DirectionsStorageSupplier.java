/*
 * Reads one value from a DirectionsRemoteStorage each time invoke is called: kind 0 reads the
 * server API value and any other kind the Google API key. Nothing is cached between calls.
 */
package ui.directions;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.welvinix.repo.remote.DirectionsRemoteStorage;

public final class DirectionsStorageSupplier implements Function0 {
    // Selects which value is read from the storage
    public final int kind;
    public final DirectionsRemoteStorage storage;

    public DirectionsStorageSupplier(DirectionsRemoteStorage directionsRemoteStorage, int kind) {
        this.kind = kind;
        this.storage = directionsRemoteStorage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DirectionsRemoteStorage.readServerApi(this.storage);
            default:
                return DirectionsRemoteStorage.readGoogleApiKey(this.storage);
        }
    }
}
