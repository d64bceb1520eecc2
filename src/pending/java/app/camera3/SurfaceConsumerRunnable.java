package app.camera3;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Carries a Consumer and a Surface to one of three static SurfaceRequest routines chosen by
 * classId. An id of 0 selects f and 1 selects e.
 */
public final class SurfaceConsumerRunnable implements Runnable {
    public final int classId;
    public final Consumer consumer;
    public final Surface surface;

    public SurfaceConsumerRunnable(Consumer consumer, Surface surface, int i) {
        this.classId = i;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                SurfaceRequest.f(this.consumer, this.surface);
                return;
            case 1:
                SurfaceRequest.e(this.consumer, this.surface);
                return;
            // Covers 2 and also any negative or larger id, so an unexpected id never fails here
            // but always runs i.
            default:
                SurfaceRequest.i(this.consumer, this.surface);
                return;
        }
    }
}
