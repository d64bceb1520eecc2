/*
 * Stateless Function1 that hands a NextFrameEndAwaiter to NextFrameEndCallbackQueue.b and returns
 * its result.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NextFrameEndCallbackQueue.b((NextFrameEndCallbackQueue.NextFrameEndAwaiter) obj);
    }
}
