package androidx.activity.compose;

import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0 that returns DorraVo.a() on each call.
 */
public final class e_2 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DorraVo.a();
    }
}
