/*
 * Adapts two effect callbacks into one Function1, chosen by the int given at construction; both
 * pass the stored dispatcher and DorraVo along with the incoming scope.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    public final int d;
    public final BackHandlerDispatcherCompat e;
    public final DorraVo f;

    public c_2(BackHandlerDispatcherCompat backHandlerDispatcherCompat, DorraVo dorraVo, int i) {
        this.d = i;
        this.e = backHandlerDispatcherCompat;
        this.f = dorraVo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.d) {
            case 0:
                return BackHandlerKt.b(this.e, this.f, (DisposableEffectScope) obj);
            // Every selector except 0 lands here, so the argument must be a
            // LifecycleStartStopEffectScope or the cast throws.
            default:
                return BackHandlerKt.e(this.e, this.f, (LifecycleStartStopEffectScope) obj);
        }
    }
}
