/*
 * Stores the arguments of one of four composable calls so the call can run later as a Function2 of
 * a Composer and an int: a material scaffold, a material3 icon button, a material3 slider or a
 * context menu area. Each constructor sets variant and spreads its arguments over six Object slots
 * plus a flag and two ints, using a different slot layout per variant. invoke switches on variant,
 * casts each slot back to the type its constructor stored there, and forwards the values together
 * with the received Composer and unboxed int. Constructor and invoke must agree on the slot
 * layout; a mismatch surfaces as a ClassCastException.
 */
package ui.compose.wrappers;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuButtonLambda implements Function2 {
    // 0: scaffold, 1: icon button, 2: slider, 3: context menu area.
    public final int variant;
    // The object fields hold different types depending on the variant.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;
    /**
     * number and extraNumber are forwarded as plain ints. In the scaffold variant, number is the
     * second argument and extraNumber comes just before the Composer; in the other variants both
     * sit right before it.
     */
    public final int number;
    public final int extraNumber;

    /**
     * Context menu variant. The slots hold, in order, the state, two function values, the
     * modifier, another Function0 and the content, and invoke reads them back in the same order.
     */
    public MenuButtonLambda(ContextMenuState contextMenuState, Function0 function0, Function1 function1, Modifier modifier, boolean z, Function0 function02, Function2 function2, int i, int i2) {
        this.variant = 3;
        this.first = contextMenuState;
        this.second = function0;
        this.third = function1;
        this.fourth = modifier;
        this.flag = z;
        this.fifth = function02;
        this.sixth = function2;
        this.number = i;
        this.extraNumber = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The scaffold layout does not follow slot order. It reads sixth, fourth, first,
                // second, fifth and third, which rebuilds the argument list in the order the
                // scaffold constructor received it.
                Function2 function2 = (Function2) this.sixth;
                Function3 function3 = (Function3) this.fourth;
                Function2 function22 = (Function2) this.first;
                Function2 function23 = (Function2) this.second;
                WindowInsets windowInsets = (WindowInsets) this.fifth;
                Function2 function24 = (Function2) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ScaffoldKt.h(this.flag, this.number, function2, function3, function22, function23, windowInsets, function24, this.extraNumber, composer, intValue);
            case 1:
                Function0 function0 = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                IconButtonColors iconButtonColors = (IconButtonColors) this.third;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.fourth;
                Shape shape = (Shape) this.fifth;
                Function2 function25 = (Function2) this.sixth;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return IconButtonKt.c(function0, modifier, this.flag, iconButtonColors, mutableInteractionSource, shape, function25, this.number, this.extraNumber, composer2, intValue2);
            case 2:
                // The slider state sits in sixth and the modifier in first, matching the slider
                // constructor. SliderKt.b receives them as its first two arguments.
                SliderState sliderState = (SliderState) this.sixth;
                Modifier modifier2 = (Modifier) this.first;
                SliderColors sliderColors = (SliderColors) this.second;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) this.third;
                Function3 function32 = (Function3) this.fourth;
                Function3 function33 = (Function3) this.fifth;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return SliderKt.b(sliderState, modifier2, this.flag, sliderColors, mutableInteractionSource2, function32, function33, this.number, this.extraNumber, composer3, intValue3);
            // Only the context menu constructor sets a variant outside 0 to 2, so this path
            // expects its slot layout.
            default:
                ContextMenuState contextMenuState = (ContextMenuState) this.first;
                Function0 function02 = (Function0) this.second;
                Function1 function1 = (Function1) this.third;
                Modifier modifier3 = (Modifier) this.fourth;
                Function0 function03 = (Function0) this.fifth;
                Function2 function26 = (Function2) this.sixth;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return ContextMenuAreaKt.e(contextMenuState, function02, function1, modifier3, this.flag, function03, function26, this.number, this.extraNumber, composer4, intValue4);
        }
    }

    /**
     * Slider variant. The flag is passed third to SliderKt.b, between the modifier and the colors.
     */
    public MenuButtonLambda(SliderState sliderState, Modifier modifier, boolean z, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, Function3 function3, Function3 function32, int i, int i2) {
        this.variant = 2;
        this.sixth = sliderState;
        this.first = modifier;
        this.flag = z;
        this.second = sliderColors;
        this.third = mutableInteractionSource;
        this.fourth = function3;
        this.fifth = function32;
        this.number = i;
        this.extraNumber = i2;
    }

    /**
     * Icon button variant. Slots follow the argument order from first to sixth, so invoke reads
     * them back in that order.
     */
    public MenuButtonLambda(Function0 function0, Modifier modifier, boolean z, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Shape shape, Function2 function2, int i, int i2) {
        this.variant = 1;
        this.first = function0;
        this.second = modifier;
        this.flag = z;
        this.third = iconButtonColors;
        this.fourth = mutableInteractionSource;
        this.fifth = shape;
        this.sixth = function2;
        this.number = i;
        this.extraNumber = i2;
    }

    /**
     * Scaffold variant. Unlike the other constructors, the flag and the first int come before the
     * object arguments, and the call in invoke keeps that order.
     */
    public MenuButtonLambda(boolean z, int i, Function2 function2, Function3 function3, Function2 function22, Function2 function23, WindowInsets windowInsets, Function2 function24, int i2) {
        this.variant = 0;
        this.flag = z;
        this.number = i;
        this.sixth = function2;
        this.fourth = function3;
        this.first = function22;
        this.second = function23;
        this.fifth = windowInsets;
        this.third = function24;
        this.extraNumber = i2;
    }
}
