/*
 * Replays a call on a text-field defaults object. invoke() casts defaults to
 * OutlinedTextFieldDefaults when classId is 0, or to TextFieldDefaults otherwise, and passes it
 * first. It follows with the two flags, the interaction source, modifier, colors, shape, two
 * dimensions, both flag masks, the Composer and the boxed Integer. Both branches use the same
 * argument order, so the two variants share every field.
 */
package app.compose.wrappers;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldDefaultsLambda implements Function2 {
    // Selects which call invoke() makes.
    public final int classId;
    public final float firstDimension;
    public final float secondDimension;
    public final int defaultFlags;
    /**
     * Typed as Object because it holds either defaults class, and a value of the wrong class for
     * the chosen classId fails at the cast in invoke().
     */
    public final Object defaults;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors textFieldColors;
    public final Shape shape;
    public final int changedFlags;

    /**
     * classId comes last and is chosen by the caller: 0 selects OutlinedTextFieldDefaults.b, and
     * any other value selects TextFieldDefaults.a.
     */
    public TextFieldDefaultsLambda(Object obj, boolean z, boolean z2, InteractionSource interactionSource, Modifier modifier, TextFieldColors textFieldColors, Shape shape, float f, float f2, int i, int i2, int i3) {
        this.classId = i3;
        this.defaults = obj;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.textFieldColors = textFieldColors;
        this.shape = shape;
        this.firstDimension = f;
        this.secondDimension = f2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        int i2 = this.changedFlags;
        float f = this.secondDimension;
        float f2 = this.firstDimension;
        int i3 = this.defaultFlags;
        Shape shape = this.shape;
        TextFieldColors textFieldColors = this.textFieldColors;
        Modifier modifier = this.modifier;
        boolean z = this.secondFlag;
        // The local names are swapped: z2 carries firstFlag and z carries secondFlag, and they are
        // passed first then second. Likewise f2 is firstDimension and f is secondDimension.
        boolean z2 = this.firstFlag;
        InteractionSource interactionSource = this.interactionSource;
        Object obj3 = this.defaults;
        switch (i) {
            case 0:
                return OutlinedTextFieldDefaults.b((OutlinedTextFieldDefaults) obj3, z2, z, interactionSource, modifier, textFieldColors, shape, f2, f, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TextFieldDefaults.a((TextFieldDefaults) obj3, z2, z, interactionSource, modifier, textFieldColors, shape, f2, f, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
