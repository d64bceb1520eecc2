/*
 * Holds a MultiParagraphIntrinsics and returns one of two of its static measures as a boxed Float,
 * through a zero-argument Kotlin function.
 */
package app.compose.dispatch;

import androidx.compose.ui.text.MultiParagraphIntrinsics;

import kotlin.jvm.functions.Function0;

public final class IntrinsicMeasureSupplier implements Function0 {
    // Selects which intrinsic measure invoke() returns.
    public final int variant;
    public final MultiParagraphIntrinsics intrinsics;

    public IntrinsicMeasureSupplier(MultiParagraphIntrinsics multiParagraphIntrinsics, int variant) {
        this.variant = variant;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls b and any other value calls a. No result is stored here, so each
        // invoke() calls again.
        switch (this.variant) {
            case 0:
                return Float.valueOf(MultiParagraphIntrinsics.b(this.intrinsics));
            default:
                return Float.valueOf(MultiParagraphIntrinsics.a(this.intrinsics));
        }
    }
}
