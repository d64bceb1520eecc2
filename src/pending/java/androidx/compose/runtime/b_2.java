/*
 * Orders two Invalidation objects by delegating to ComposerImplKt.a; other input types throw
 * ClassCastException.
 */
package androidx.compose.runtime;

import java.util.Comparator;

public final class b_2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        return ComposerImplKt.a((Invalidation) obj, (Invalidation) other);
    }
}
