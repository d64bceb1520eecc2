/*
 * Wraps one action on a CameraX DeferrableSurface in a Runnable, so the action can be posted to an
 * executor and run later.
 */
package app.camera;

import androidx.camera.core.impl.DeferrableSurface;

public final class DeferrableSurfaceTask implements Runnable {
    public final int kind;
    public final DeferrableSurface surface;

    public DeferrableSurfaceTask(DeferrableSurface deferrableSurface, int kind) {
        this.kind = kind;
        this.surface = deferrableSurface;
    }

    @Override
    public final void run() {
        // Kind 0 closes the surface. Every other value, including negatives, decrements the
        // surface's use count instead.
        switch (this.kind) {
            case 0:
                this.surface.close();
                return;
            default:
                this.surface.decrementUseCount();
                return;
        }
    }
}
