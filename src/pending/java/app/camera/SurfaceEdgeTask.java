/*
 * Runnable that defers one of two static SurfaceEdge helpers on a captured edge. The kind code
 * picks the helper: 0 calls a, and any other value calls b.
 */
package app.camera;

import androidx.camera.core.processing.SurfaceEdge;

public final class SurfaceEdgeTask implements Runnable {
    public final int kind;
    public final SurfaceEdge edge;

    public SurfaceEdgeTask(SurfaceEdge surfaceEdge, int kind) {
        this.kind = kind;
        this.edge = surfaceEdge;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceEdge.a(this.edge);
                return;
            default:
                SurfaceEdge.b(this.edge);
                return;
        }
    }
}
