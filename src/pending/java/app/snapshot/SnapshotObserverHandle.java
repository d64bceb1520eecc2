/*
 * Handle whose dispose passes its stored observer to Snapshot.Companion. It picks the method by
 * kind and casts the observer to Function1 or Function2 to match that method.
 */
package app.snapshot;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {
    /**
     * Typed as kotlin.Function so one field can hold either arity; if kind and arity disagree, the
     * cast in dispose throws ClassCastException.
     */
    public final Function observer;

    // 0 unregisters a one-argument observer, anything else a two-argument one
    public final int $kind;

    public SnapshotObserverHandle(Function observer, int i) {
        this.observer = observer;
        this.$kind=i;
    }

    @Override
    public final void dispose() {
        switch ($kind) {
            case 0:

                Snapshot.Companion companion = Snapshot.Companion;
                companion.b((Function1) this.observer);
                break;

            default:
                Snapshot.Companion companion2 = Snapshot.Companion;
                companion2.a((Function2) this.observer);
        }

    }

}
