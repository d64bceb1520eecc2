/*
 * Stores the arguments of a call and replays them through invoke(), which receives a Composer and
 * a boxed Integer. The first constructor takes the material ButtonElevation and ButtonColors and
 * fixes classId 3. The second takes the material3 ButtonColors and ButtonElevation and lets the
 * caller choose classId. invoke() switches on classId and casts primaryStyle and secondaryStyle to
 * the types of that branch. It then forwards everything to ButtonKt.b, ButtonKt.a, ButtonKt.c or
 * the material ButtonKt.e.
 */
package app.compose.wrappers;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonLambda implements Function2 {
    // Selects which call invoke() makes; the style fields hold material3 or material types per classId.
    public final int classId;
    public final Shape shape;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final int defaultFlags;
    /**
     * primaryStyle holds the material3 ButtonColors from the second constructor but the material
     * ButtonElevation from the first, and secondaryStyle holds the other style object in each
     * case.
     */
    public final Object primaryStyle;
    public final Object secondaryStyle;
    public final BorderStroke border;
    public final int changedFlags;
    public final Function3 content;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;

    /**
     * The fixed classId 3 sends invoke() to the default branch, which expects primaryStyle as a
     * material ButtonElevation and secondaryStyle as a material ButtonColors, matching what is
     * stored here.
     */
    public ButtonLambda(Function0 function0, Modifier modifier, boolean z, MutableInteractionSource mutableInteractionSource, ButtonElevation buttonElevation, Shape shape, BorderStroke borderStroke, ButtonColors buttonColors, PaddingValues paddingValues, Function3 function3, int i, int i2) {
        this.classId = 3;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.interactionSource = mutableInteractionSource;
        this.primaryStyle = buttonElevation;
        this.shape = shape;
        this.border = borderStroke;
        this.secondaryStyle = buttonColors;
        this.contentPadding = paddingValues;
        this.content = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * classId comes from the caller: 0, 1 and 2 select ButtonKt.b, ButtonKt.a and ButtonKt.c. Any
     * other value reaches the default branch, which casts primaryStyle to a material
     * ButtonElevation, so a non-null material3 ButtonColors stored here would throw
     * ClassCastException there; callers are expected to pass 0, 1 or 2.
     */
    public ButtonLambda(Function0 function0, Modifier modifier, boolean z, Shape shape, androidx.compose.material3.ButtonColors buttonColors, androidx.compose.material3.ButtonElevation buttonElevation, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function3 function3, int i, int i2, int i3) {
        this.classId = i3;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.primaryStyle = buttonColors;
        this.secondaryStyle = buttonElevation;
        this.border = borderStroke;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.classId;
        MutableInteractionSource mutableInteractionSource = this.interactionSource;
        BorderStroke borderStroke = this.border;
        Object obj5 = this.secondaryStyle;
        Object obj6 = this.primaryStyle;
        Function0 function0 = this.onClick;
        boolean z = this.enabled;
        Modifier modifier = this.modifier;
        // The three material3 branches pass their arguments in the same order and differ only in
        // the target method.
        switch (i2) {
            case 0:
                return ButtonKt.b(function0, modifier, z, this.shape, (androidx.compose.material3.ButtonColors) obj6, (androidx.compose.material3.ButtonElevation) obj5, borderStroke, this.contentPadding, mutableInteractionSource, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ButtonKt.a(function0, modifier, z, this.shape, (androidx.compose.material3.ButtonColors) obj6, (androidx.compose.material3.ButtonElevation) obj5, borderStroke, this.contentPadding, mutableInteractionSource, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ButtonKt.c(function0, modifier, z, this.shape, (androidx.compose.material3.ButtonColors) obj6, (androidx.compose.material3.ButtonElevation) obj5, borderStroke, this.contentPadding, mutableInteractionSource, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The material target takes interactionSource fourth and the colors after the
                // border, so the style fields are cast the other way round from the material3
                // branches.
                return androidx.compose.material.ButtonKt.e(function0, modifier, z, mutableInteractionSource, (ButtonElevation) obj6, this.shape, borderStroke, (ButtonColors) obj5, this.contentPadding, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
