/*
 * Forwards an image-available callback to one of two reader types, chosen by the kind number fixed
 * at construction. The stored proxy, the stored listener and the reader that fired are passed
 * together to a static method on the chosen type.
 */
package app.camera.listener;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableDispatcher implements ImageReaderProxy.OnImageAvailableListener {
    // Selects which reader type the callback is forwarded to.
    public final int kind;
    public final ImageReaderProxy.OnImageAvailableListener listener;
    public final ImageReaderProxy proxy;

    /**
     * Argument order differs from field order: the kind comes last here but is assigned first.
     */
    public ImageAvailableDispatcher(ImageReaderProxy imageReaderProxy, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener, int i) {
        this.kind = i;
        this.proxy = imageReaderProxy;
        this.listener = onImageAvailableListener;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        int i = this.kind;
        ImageReaderProxy.OnImageAvailableListener listener = this.listener;
        ImageReaderProxy unblockable = this.proxy;
        // Kind 0 goes to NoMetadataImageReader and every other value to SafeCloseImageReaderProxy,
        // so the stored proxy must match the kind or the cast throws ClassCastException.
        switch (i) {
            case 0:
                NoMetadataImageReader.a((NoMetadataImageReader) unblockable, listener, imageReader);
                return;
            default:
                SafeCloseImageReaderProxy.a((SafeCloseImageReaderProxy) unblockable, listener, imageReader);
                return;
        }
    }
}
