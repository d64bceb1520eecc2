/*
 * Adapts two handlers that take a Set and a Snapshot into one Function2; the stored object must be
 * a Recomposer for selector 0 and a Channel for any other value.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

public final class e_2 implements Function2 {
    public final int d;
    /**
     * Untyped so either target fits; it is cast only inside invoke.
     */
    public final Object e;

    public e_2(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object other) {
        switch (this.d) {
            case 0:
                return Recomposer$recompositionRunner$2.a((Recomposer) this.e, (Set) obj, (Snapshot) other);
            default:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.a((Channel) this.e, (Set) obj, (Snapshot) other);
        }
    }
}
