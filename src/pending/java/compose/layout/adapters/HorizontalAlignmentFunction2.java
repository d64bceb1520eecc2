/*
 * Lets a captured Alignment.Horizontal act as a Kotlin Function2 for two callers. In mode 0 it
 * goes to Arrangement with an Integer and a LayoutDirection; otherwise it goes to
 * WrapContentElement.Companion with an IntSize and a LayoutDirection.
 */
package compose.layout.adapters;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class HorizontalAlignmentFunction2 implements Function2<Object,Object,Object> {
    public final int mode;
    public final Alignment.Horizontal horizontal;

    public HorizontalAlignmentFunction2(Alignment.Horizontal horizontal, int i) {
        this.mode = i;
        this.horizontal = horizontal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The first argument is unboxed from Integer, so null here throws
                // NullPointerException.
                return Arrangement.b(this.horizontal, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            default:
                // Any mode other than 0, such as 1, reaches here. The IntSize is only cast, not
                // unboxed.
                return WrapContentElement.Companion.a(this.horizontal, (IntSize) obj, (LayoutDirection) obj2);
        }
    }
}
