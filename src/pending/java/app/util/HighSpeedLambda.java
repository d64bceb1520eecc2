/*
 * A Function0 bound to a HighSpeedResolver that hands it to one static resolver function chosen by
 * which.
 */
package app.util;

import androidx.camera.camera2.internal.HighSpeedResolver;

import kotlin.jvm.functions.Function0;

public final class HighSpeedLambda implements Function0 {
    public final int which;
    public final HighSpeedResolver resolver;

    public HighSpeedLambda(HighSpeedResolver highSpeedResolver, int i) {
        this.which = i;
        this.resolver = highSpeedResolver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 maps to a and 1 to c; 2 and every other value map to b.
        switch (this.which) {
            case 0:
                return HighSpeedResolver.a(this.resolver);
            case 1:
                return HighSpeedResolver.c(this.resolver);
            default:
                return HighSpeedResolver.b(this.resolver);
        }
    }
}
