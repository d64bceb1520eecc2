/*
 * Holds six values and, when run, passes them to one of two targets picked by kind, returning
 * nothing. Kind 0 reads them as a TextStyle, LayoutDirection, List, AnnotatedString, Density and
 * FontFamily.Resolver. Every other kind reads them as a DualSurfaceProcessorNode, two
 * CameraInternal objects, two SurfaceEdge objects and a Map.Entry.
 */
package app.ui.bridge;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

public final class TextLayoutRunnableDispatch implements Runnable {
    // Selects which task is run.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * kind is the last parameter; the six slots must already hold the types the chosen branch
     * casts to, or run throws ClassCastException.
     */
    public TextLayoutRunnableDispatch(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BasicText_androidKt.a((TextStyle) this.first, (LayoutDirection) this.second, (List) this.third, (AnnotatedString) this.fourth, (Density) this.fifth, (FontFamily.Resolver) this.sixth);
                return;
            default:
                DualSurfaceProcessorNode.b((DualSurfaceProcessorNode) this.first, (CameraInternal) this.second, (CameraInternal) this.third, (SurfaceEdge) this.fourth, (SurfaceEdge) this.fifth, (Map.Entry) this.sixth);
                return;
        }
    }
}
