/*
 * Stateless Function1 that casts its argument to a Map and returns SaveableStateHolderImpl.a of
 * it.
 */
package androidx.compose.runtime.saveable;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SaveableStateHolderImpl.a((Map) obj);
    }
}
