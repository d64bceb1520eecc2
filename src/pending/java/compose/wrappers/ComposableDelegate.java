/*
 * Adapts two composables that take a Modifier, a Function0 and two ints to the Function2 shape, so
 * the call can be stored and rerun with a Composer and an Integer. Variant 0 goes to
 * recomposeMyLocationButton and every other value to recomposeCloseButton. All captured values are
 * forwarded in the same order in both branches.
 */
package compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.client.geo.MyLocationKt;

import ui.openup.OpenUpKt;

public final class ComposableDelegate implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function0 content;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Parameters arrive as modifier, content, changedBits, defaultBits, variant. The Function0 is
     * only passed along, never called here.
     */
    public ComposableDelegate(Modifier modifier, Function0 function0, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.content = function0;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed before either target runs, so a null second argument throws
        // NullPointerException.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MyLocationKt.recomposeMyLocationButton(modifier, content, changedBits, defaultBits, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return OpenUpKt.recomposeCloseButton(modifier, content, changedBits, defaultBits, composer2, intValue2);
        }
    }
}
