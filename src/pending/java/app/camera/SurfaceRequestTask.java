/*
 * Runnable that performs a deferred action on a captured CameraX SurfaceRequest. Kind 0 declares
 * that no surface will be provided, and any other kind passes the request to the static helper d.
 */
package app.camera;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestTask implements Runnable {
    public final int kind;
    public final SurfaceRequest request;

    public SurfaceRequestTask(SurfaceRequest surfaceRequest, int kind) {
        this.kind = kind;
        this.request = surfaceRequest;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.request.willNotProvideSurface();
                return;
            default:
                SurfaceRequest.d(this.request);
                return;
        }
    }
}
