/*
 * A close listener that keeps two ImageProxy references. When a forwarding proxy reports that it
 * closed, it hands both references plus the closed proxy to one of two static ImageProcessingUtil
 * routines, chosen by classId.
 */
package app.camera3;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageProcessingCloseListener implements ForwardingImageProxy.OnImageCloseListener {
    public final int classId;
    public final ImageProxy imageProxy;
    public final ImageProxy imageProxy2;

    public ImageProcessingCloseListener(ImageProxy imageProxy, ImageProxy imageProxy2, int i) {
        this.classId = i;
        this.imageProxy = imageProxy;
        this.imageProxy2 = imageProxy2;
    }

    @Override // androidx.camera.core.ForwardingImageProxy.OnImageCloseListener
    public final void onImageClose(ImageProxy imageProxy) {
        switch (this.classId) {
            case 0:
                ImageProcessingUtil.b(this.imageProxy, this.imageProxy2, imageProxy);
                return;
            // The id is not range-checked, so every value other than 0, including negatives, takes
            // this branch.
            default:
                ImageProcessingUtil.a(this.imageProxy, this.imageProxy2, imageProxy);
                return;
        }
    }
}
