/*
 * Stateless Function2 passing a SaverScope and a SaveableStateHolderImpl to
 * SaveableStateHolderImpl.d, returning its result.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object other) {
        return SaveableStateHolderImpl.d((SaverScope) obj, (SaveableStateHolderImpl) other);
    }
}
