/*
 * CancellationSignal listener that runs one of two cleanup hooks when the signal is cancelled. The
 * kind code picks the hook and decides how the stored target is cast.
 */
package app.textinput;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

import kotlinx.coroutines.Job;

public final class HandwritingCancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public HandwritingCancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 passes a TextFieldSelectionManager to HandwritingGestureApi34.b, and any other
        // kind passes a coroutine Job to ComposeScrollCaptureCallback_androidKt.a. The target's
        // type is checked only when cancellation fires, so a mismatch surfaces there as
        // ClassCastException.
        switch (kind) {
            case 0:
                HandwritingGestureApi34.b((TextFieldSelectionManager) target);
                return;
            default:
                ComposeScrollCaptureCallback_androidKt.a((Job) target);
                return;
        }
    }
}
