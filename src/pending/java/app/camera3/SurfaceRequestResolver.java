package app.camera3;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A Resolver for CallbackToFutureAdapter. When the adapter builds its future, it calls
 * attachCompleter once with a fresh completer. This class passes that completer, the shared
 * AtomicReference and the string to one of three static SurfaceRequest routines chosen by classId.
 * Whatever that routine returns becomes the descriptive tag the adapter uses for the future.
 */
public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver {
    public final int classId;

    public final AtomicReference reference;

    public final String tag;

    public SurfaceRequestResolver(AtomicReference atomicReference, String str, int i) {
        this.classId = i;
        this.reference = atomicReference;
        this.tag = str;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.classId) {
            case 0:
                return SurfaceRequest.a(this.reference, this.tag, completer);
            case 1:
                return SurfaceRequest.j(this.reference, this.tag, completer);
            // Covers every id except 0 and 1.
            default:
                return SurfaceRequest.c(this.reference, this.tag, completer);
        }
    }
}
