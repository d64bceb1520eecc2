/*
 * Packs a pair of objects and a mode into one Runnable so that one of five static library methods
 * can later be called with that pair. Nothing runs at construction. run reads the mode, casts
 * first and second to the types the chosen target takes, and makes a single call. The fields are
 * final, so running the same instance again repeats the identical call.
 */
package camera.callbacks;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.Preview;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

// Shared runnable; mode selects which target is called with the two stored arguments.
public final class MultiDispatchRunnable implements Runnable {
    public final int mode;

    /**
     * first and second are stored untyped and only checked by the casts in run. A type that does
     * not match the mode therefore fails with ClassCastException when the runnable executes, not
     * when it is built.
     */
    public final Object first;

    public final Object second;

    public MultiDispatchRunnable(Object obj, Object obj2, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 passes a String and a strict-mode Violation to FragmentStrictMode.
                FragmentStrictMode.a((String) this.first, (Violation) this.second);
                return;
            case 1:
                // Mode 1 needs the CameraX instance first and a Completer second.
                CameraX.b((CameraX) this.first, (CallbackToFutureAdapter.Completer) this.second);
                return;
            case 2:
                // Mode 2 takes two SafeCloseImageReaderProxy instances and passes them in
                // constructor order.
                ImageAnalysis.a((SafeCloseImageReaderProxy) this.first, (SafeCloseImageReaderProxy) this.second);
                return;
            case 3:
                MetadataImageReader.a((MetadataImageReader) this.first, (ImageReaderProxy.OnImageAvailableListener) this.second);
                return;
            default:
                // Modes 4 and above, and any negative mode, all reach this Preview call.
                Preview.b((Preview.SurfaceProvider) this.first, (SurfaceRequest) this.second);
                return;
        }
    }
}
