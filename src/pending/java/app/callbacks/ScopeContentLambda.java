/*
 * Implements a three-argument function whose arguments mean different things depending on the
 * constructor used. Each of the three constructors fixes the variant and stores its values in the
 * shared first, flag and second fields. Variants 0 and 2 treat the arguments as a scope or
 * Modifier, a Composer and a boxed int. Variant 1 treats them as a MeasureScope, a Measurable and
 * Constraints, so no Composer is involved on that path.
 */
package app.callbacks;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.tortevio.core.ui.compose.PrimaryButtonKt;
import ua.com.garralor.valsarex.ui.category.tree.Scroller;
import ua.com.garralor.valsarex.ui.category.tree.ScrollerKt;

/** Three-argument callback for scoped content and measuring; the variant picks the target function. */
public final class ScopeContentLambda implements Function3 {
    public final int variant;
    public final Object first;
    public final boolean flag;
    /**
     * The two Object fields change type with the variant: a Function2 and a String for 0, two
     * MutableIntState values for 1, and any value plus a Scroller for 2. The first constructor
     * stores its String in second even though it is the first parameter.
     */
    public final Object second;

    public ScopeContentLambda(String str, boolean z, Function2 function2) {
        this.variant = 0;
        this.first = function2;
        this.second = str;
        this.flag = z;
    }

    public ScopeContentLambda(boolean z, MutableIntState mutableIntState, MutableIntState mutableIntState2) {
        this.variant = 1;
        this.flag = z;
        this.first = mutableIntState;
        this.second = mutableIntState2;
    }

    public ScopeContentLambda(Object obj, boolean z, Scroller scroller) {
        this.variant = 2;
        this.first = obj;
        this.flag = z;
        this.second = scroller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    int $composer = ((Integer) obj3).intValue();
                    return PrimaryButtonKt.e((Function2) this.first, (String) this.second, this.flag, (RowScope) obj, (Composer) obj2, $composer);
                }
            case 1:
                // No unboxing happens on this path, because the third argument is Constraints, not
                // an int.
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.f(this.flag, (MutableIntState) this.first, (MutableIntState) this.second, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            default:
                {
                    int $composer = ((Integer) obj3).intValue();
                    return ScrollerKt.c(this.first, this.flag, (Scroller) this.second, (Modifier) obj, (Composer) obj2, $composer);
                }
        }
    }
}
