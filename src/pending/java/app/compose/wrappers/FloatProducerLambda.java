/*
 * Binds a FloatProducer to one of three single-argument calls chosen by classId and returns that
 * call's result when invoked with no arguments.
 */
package app.compose.wrappers;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import kotlin.jvm.functions.Function0;

public final class FloatProducerLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int classId;
    public final FloatProducer floatProducer;

    public FloatProducerLambda(FloatProducer floatProducer, int i) {
        this.classId = i;
        this.floatProducer = floatProducer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        FloatProducer floatProducer = this.floatProducer;
        switch (i) {
            case 0:
                return OutlinedTextFieldKt.b(floatProducer);
            case 1:
                return TextFieldKt.a(floatProducer);
            // classId 2, and any value other than 0 or 1, reaches PullToRefreshKt.b.
            default:
                return PullToRefreshKt.b(floatProducer);
        }
    }
}
