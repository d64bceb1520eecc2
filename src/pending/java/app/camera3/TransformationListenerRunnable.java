package app.camera3;

import androidx.camera.core.SurfaceRequest;

/**
 * A Runnable that pairs a TransformationInfoListener with one TransformationInfo and, when run,
 * passes both to SurfaceRequest.h for classId 0 or SurfaceRequest.b for any other id.
 */
public final class TransformationListenerRunnable implements Runnable {
    public final int classId;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;

    public TransformationListenerRunnable(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.classId = i;
        this.listener = transformationInfoListener;
        this.info = transformationInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                SurfaceRequest.h(this.listener, this.info);
                return;
            // Every id except 0 ends here, so a new variant needs its own case above this one.
            default:
                SurfaceRequest.b(this.listener, this.info);
                return;
        }
    }
}
