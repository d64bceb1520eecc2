/*
 * Wraps an index with either a MutableIntState or a SelectableInfo. Each call to invoke passes the
 * pair to one of two static functions without caching the result. The constructor used sets the
 * variant, so the source field always holds the type its branch casts to.
 */
package app.callbacks;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import ua.tortevio.core.ui.compose.OnEventShowKt;

/** Supplier bound to an index and a state or selectable; the variant picks the target function. */
public final class StateIntSupplier implements Function0 {
    public final int variant;
    public final int index;
    public final Object source;

    public StateIntSupplier(int i, MutableIntState mutableIntState) {
        this.variant = 0;
        this.index = i;
        this.source = mutableIntState;
    }

    public StateIntSupplier(SelectableInfo info, int i) {
        this.variant = 1;
        this.source = info;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableIntState mutableIntState = (MutableIntState) this.source;
                return OnEventShowKt.d(this.index, mutableIntState);
            // The constructors only ever set 0 or 1, and the final field cannot change, so this
            // branch is reached exactly by instances built from the SelectableInfo constructor.
            default:
                return SelectionAdjustmentKt.a((SelectableInfo) this.source, this.index);
        }
    }
}
