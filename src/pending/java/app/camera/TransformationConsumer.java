/*
 * Consumer that routes each accepted value to a target held as a plain Object. The kind code
 * decides how both the target and the incoming value are cast.
 */
package app.camera;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.util.Map;

public final class TransformationConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public TransformationConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 passes the target Map and a TransformationInfo to SurfaceProcessorNode.b. Other
        // kinds complete the target future with the value as a SurfaceRequest.Result. A mismatch
        // between target and kind throws ClassCastException only when accept runs.
        switch (kind) {
            case 0:
                SurfaceProcessorNode.b((Map) target, (SurfaceRequest.TransformationInfo) value);
                return;
            default:
                ((CallbackToFutureAdapter.Completer) target).set((SurfaceRequest.Result) value);
                return;
        }
    }
}
