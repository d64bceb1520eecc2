/*
 * Replays one of three calls, with AndroidMenu_androidKt.b for classId 0, CardKt.b for 1 and
 * SliderKt.e for 2, when invoked with a Composer and a boxed Integer. Each constructor fixes its
 * classId and packs its differently typed arguments into the same shared fields. invoke() unpacks
 * those fields with casts matching the branch. modifier, enabled, interactionSource and both flag
 * masks keep the same meaning in every variant. The Object fields and callback change type per
 * classId.
 */
package app.compose.wrappers;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSectionLambda implements Function2 {
    // Selects which call invoke() makes; the Object fields hold different types per classId.
    public final int classId;
    /**
     * Holds a Function2 for classId 0, a Shape for 1 and a RangeSliderState for 2.
     */
    public final Object subject;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object colors;
    public final MutableInteractionSource interactionSource;
    /**
     * Holds a Function2 for classId 0, a CardElevation for 1 and the second
     * MutableInteractionSource for 2.
     */
    public final Object secondary;
    /**
     * Typed as kotlin.Function so it can hold the Function0 of classIds 0 and 1 and the Function3
     * of classId 2, and invoke() casts it to the matching interface.
     */
    public final Function callback;
    public final Object decoration;
    /**
     * Holds PaddingValues for classId 0 and a Function3 for classIds 1 and 2.
     */
    public final Object content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeSectionLambda(Function2 function2, Function0 function0, Modifier modifier, Function2 function22, Function2 function23, boolean z, MenuItemColors menuItemColors, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.classId = 0;
        this.subject = function2;
        this.callback = function0;
        this.modifier = modifier;
        this.colors = function22;
        this.secondary = function23;
        this.enabled = z;
        this.decoration = menuItemColors;
        this.content = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public ComposeSectionLambda(Function0 function0, Modifier modifier, boolean z, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function3 function3, int i, int i2) {
        this.classId = 1;
        this.callback = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.subject = shape;
        this.colors = cardColors;
        this.secondary = cardElevation;
        this.decoration = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Stores two MutableInteractionSource values, the first in interactionSource and the second in
     * secondary, and invoke() hands them to SliderKt.e in that same order.
     */
    public ComposeSectionLambda(RangeSliderState rangeSliderState, Modifier modifier, boolean z, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, Function3 function3, Function3 function32, Function3 function33, int i, int i2) {
        this.classId = 2;
        this.subject = rangeSliderState;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = sliderColors;
        this.interactionSource = mutableInteractionSource;
        this.secondary = mutableInteractionSource2;
        this.callback = function3;
        this.decoration = function32;
        this.content = function33;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        int i3 = this.defaultFlags;
        int i2 = this.changedFlags;
        MutableInteractionSource mutableInteractionSource = this.interactionSource;
        boolean z = this.enabled;
        Modifier modifier = this.modifier;
        Object obj4 = this.content;
        Object obj5 = this.decoration;
        Object obj6 = this.secondary;
        Object obj7 = this.colors;
        Object obj8 = this.subject;
        Function obj9 = this.callback;
        // Any classId other than 0 or 1 takes the default branch, but only the RangeSliderState
        // constructor stores types that fit its casts.
        switch (i) {
            case 0:
                return AndroidMenu_androidKt.b((Function2) obj8, (Function0) obj9, modifier, (Function2) obj7, (Function2) obj6, z, (MenuItemColors) obj5, (PaddingValues) obj4, mutableInteractionSource, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CardKt.b((Function0) obj9, modifier, z, (Shape) obj8, (CardColors) obj7, (CardElevation) obj6, (BorderStroke) obj5, mutableInteractionSource, (Function3) obj4, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The three Function3 values go out in the order callback, decoration, content,
                // which is the order the constructor received them.
                return SliderKt.e((RangeSliderState) obj8, modifier, z, (SliderColors) obj7, mutableInteractionSource, (MutableInteractionSource) obj6, (Function3) obj9, (Function3) obj5, (Function3) obj4, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
