/*
 * Captures one Function1 and forwards each three-argument call, along with that function, to one
 * of two static targets. The arguments are cast to the types each target needs.
 */
package app.gesture;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class DelegatingFunction3 implements Function3 {

    // Picks which target the call is forwarded to.
    public final int variant;

    public final Function1 function;

    public DelegatingFunction3(Function1 function1, int i) {
        this.variant = i;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // Expects a Throwable, an uncast value and a CoroutineContext, in that order.
                return CancellableContinuationImpl.a(this.function, (Throwable) p0, p1, (CoroutineContext) p2);
            default:
                // Every variant other than 0 lands here and expects two PointerInputChange values
                // followed by an Offset. Passing the first branch's argument types throws
                // ClassCastException.
                return DragGestureDetectorKt.c(this.function, (PointerInputChange) p0, (PointerInputChange) p1, (Offset) p2);
        }
    }
}
