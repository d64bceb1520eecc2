/*
 * Captures the arguments of one of three calls and replays it as a Function2: a material scaffold
 * content call, a material scaffold measure call or a material3 range slider call. The scaffold
 * content and range slider variants receive a Composer and an int. The measure variant instead
 * receives a SubcomposeMeasureScope and Constraints, so the meaning of invoke's two arguments
 * depends on variant. Each constructor writes its arguments into shared Object slots plus flag,
 * number and a Function3 block, and invoke casts each slot back to the type that constructor
 * stored.
 */
package ui.compose.wrappers;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldSliderLambda implements Function2 {
    // 0: scaffold content, 1: scaffold measuring, 2: range slider.
    public final int variant;
    // The object fields hold different types depending on the variant.
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    /**
     * block is the only slot typed as Function3, and every variant passes it on: as the fourth
     * argument of ScaffoldKt.l, the ninth of ScaffoldKt.i and the sixth of SliderKt.c.
     */
    public final Function3 block;
    public final Object fifth;
    public final Object sixth;
    public final int number;

    /**
     * Range slider variant. The two interaction sources go to third and fourth, and the three
     * Function3 arguments go to block, fifth and sixth, in that order.
     */
    public ScaffoldSliderLambda(Modifier modifier, RangeSliderState rangeSliderState, boolean z, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, Function3 function3, Function3 function32, Function3 function33, int i) {
        this.variant = 2;
        this.first = modifier;
        this.second = rangeSliderState;
        this.flag = z;
        this.third = mutableInteractionSource;
        this.fourth = mutableInteractionSource2;
        this.block = function3;
        this.fifth = function32;
        this.sixth = function33;
        this.number = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Function2 function2 = (Function2) this.first;
                Function2 function22 = (Function2) this.second;
                // In this variant fourth holds a MutableWindowInsets, set by the scaffold content
                // constructor, and it is passed as the sixth argument of ScaffoldKt.l.
                MutableWindowInsets mutableWindowInsets = (MutableWindowInsets) this.fourth;
                Function2 function23 = (Function2) this.third;
                Function3 function3 = (Function3) this.fifth;
                ScaffoldState scaffoldState = (ScaffoldState) this.sixth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ScaffoldKt.l(this.flag, this.number, function2, this.block, function22, mutableWindowInsets, function23, function3, scaffoldState, composer, intValue);
            // Measure variant. Here obj is a SubcomposeMeasureScope and obj2 a Constraints object,
            // not a Composer and an int; passing the wrong pair throws ClassCastException.
            case 1:
                Function2 function24 = (Function2) this.first;
                Function2 function25 = (Function2) this.second;
                Function2 function26 = (Function2) this.third;
                WindowInsets windowInsets = (WindowInsets) this.fifth;
                // In this variant fourth holds the content padding object. The same slot holds a
                // MutableWindowInsets in variant 0 and an interaction source in variant 2.
                _ScaffoldLayout$contentPadding$1$1 contentPadding = (_ScaffoldLayout$contentPadding$1$1) this.fourth;
                Function2 function27 = (Function2) this.sixth;
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                return ScaffoldKt.i(function24, function25, function26, this.number, this.flag, windowInsets, contentPadding, function27, this.block, subcomposeMeasureScope, constraints);
            // Only the range slider constructor sets a variant outside 0 and 1, so this path
            // expects its layout.
            default:
                Modifier modifier = (Modifier) this.first;
                RangeSliderState rangeSliderState = (RangeSliderState) this.second;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.third;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) this.fourth;
                Function3 function32 = (Function3) this.fifth;
                Function3 function33 = (Function3) this.sixth;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return SliderKt.c(modifier, rangeSliderState, this.flag, mutableInteractionSource, mutableInteractionSource2, this.block, function32, function33, this.number, composer2, intValue2);
        }
    }

    /**
     * Measure variant. number precedes flag here, the reverse of the scaffold content constructor,
     * and ScaffoldKt.i receives them in this same order.
     */
    public ScaffoldSliderLambda(Function2 function2, Function2 function22, Function2 function23, int i, boolean z, WindowInsets windowInsets, _ScaffoldLayout$contentPadding$1$1 contentPadding, Function2 function24, Function3 function3) {
        this.variant = 1;
        this.first = function2;
        this.second = function22;
        this.third = function23;
        this.number = i;
        this.flag = z;
        this.fifth = windowInsets;
        this.fourth = contentPadding;
        this.sixth = function24;
        this.block = function3;
    }

    /**
     * Scaffold content variant. flag and number come first, and the scaffold state is stored in
     * sixth.
     */
    public ScaffoldSliderLambda(boolean z, int i, Function2 function2, Function3 function3, Function2 function22, MutableWindowInsets mutableWindowInsets, Function2 function23, Function3 function32, ScaffoldState scaffoldState) {
        this.variant = 0;
        this.flag = z;
        this.number = i;
        this.first = function2;
        this.block = function3;
        this.second = function22;
        this.fourth = mutableWindowInsets;
        this.third = function23;
        this.fifth = function32;
        this.sixth = scaffoldState;
    }
}
