/*
 * Stateless static helpers used alongside Compose and library code. They cover unit conversions
 * between sp, dp and pixels under a Density or FontScaling, packing two floats into one long size,
 * modifier and lazy list shortcuts, hash combining, string building, and Firebase encoder field
 * descriptor builders. The size helpers keep width in the high 32 bits and height in the low 32
 * bits of the long; getDpSize and toPxSize convert in opposite directions across that layout.
 * Several methods append to the StringBuilder passed in, so the caller sees the change.
 */
package app.ui.compose;

import androidx.compose.foundation.gestures.AnchoredDragScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.FontScaling;
import androidx.compose.ui.unit.InlineClassHelperKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.measurement.internal.zzic;
import com.google.firebase.encoders.FieldDescriptor;

import java.util.ArrayList;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public abstract class ComposeUtils {
    /**
     * Appends in argument order, so (3, "x", 4, "y") leaves "3x4y" at the end of sb.
     */
    public static void appendAll(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    /**
     * Adds a Kotlin Pair whose first element is keyPrefix and whose second is the entry's value.
     */
    public static void addEntryPair(Map.Entry entry, String keyPrefix, ArrayList list) {
        list.add(TuplesKt.to(keyPrefix, entry.getValue()));
    }

    /**
     * Runs the content with the composer and changed flags, then closes the current node; the
     * content must run first so its children are emitted inside that node. The returned flag
     * reports whether composition tracing is active and does not come from the content.
     */
    public static boolean invokeNodeComposable(Function2 function2, Composer composer, int i) {
        function2.invoke(composer, Integer.valueOf(i));
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Passes i to a new zzae, attaches what its zzb() returns as a property on the builder, and
     * returns the built descriptor.
     */
    public static FieldDescriptor buildIntProperty(int i, FieldDescriptor.Builder builder) {
        zzae property = new zzae();
        property.zza(i);
        return builder.withProperty(property.zzb()).build();
    }

    /**
     * Passes obj down the chain zzaV().zze().zza; logStringB differs only in calling zzb() where
     * this calls zze().
     */
    public static void logString(zzic measurement, String obj) {
        measurement.zzaV().zze().zza(obj);
    }

    /**
     * Weight 1 with fill true makes the element take its full share of the column's remaining
     * height.
     */
    public static Modifier weightedModifier(ColumnScope $this$weightedModifier, Modifier receiver) {
        return $this$weightedModifier.weight(receiver, 1.0f, true);
    }

    /**
     * Converts a Dp value to pixels through the density and rounds half up, so 10dp at density
     * 2.625 gives 26.25px and returns 26; an infinite pixel value returns Integer.MAX_VALUE
     * instead of being rounded.
     */
    public static int dpToPxRounded(Density $this$dpToPxRounded, float f) {
        float roundedPx = $this$dpToPxRounded.toPx_0680j_4(f);
        if (Float.isInfinite(roundedPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(roundedPx);
    }

    /**
     * Moves the anchored drag to offset f and reports a last known velocity of 0.
     */
    public static void dragToOffset(AnchoredDragScope $this$dragToOffset, float f) {
        $this$dragToOffset.dragTo(f, 0.0f);
    }

    /**
     * The predicate must return a Boolean: a null result fails on unboxing, and a result of
     * another type fails the cast.
     */
    public static boolean matchesElement(Modifier.Element element, Function1 predicate) {
        return ((Boolean) predicate.invoke(element)).booleanValue();
    }

    /**
     * Adds addend to the Dp's hash before multiplying, so a hash of 5 with addend 3 and multiplier
     * 31 gives 248; int overflow wraps.
     */
    public static int hashDpWith(float f, int addend, int multiplier) {
        return (Dp.hashCode_impl(f) + addend) * multiplier;
    }

    /**
     * Builds the given builder with an int property from a new zzfa fed i, then returns a fresh
     * builder for name for the caller to continue.
     */
    public static FieldDescriptor.Builder namedFieldDescriptor(int i, FieldDescriptor.Builder builder, String name) {
        zzfa property = new zzfa();
        property.zza(i);
        builder.withProperty(property.zzb()).build();
        return FieldDescriptor.builder(name);
    }

    /**
     * Combining with the empty Modifier.Companion returns the receiver unchanged, so no
     * CombinedModifier is allocated; any other modifier is chained after the receiver.
     */
    public static Modifier combineModifiers(Modifier $this$combineModifiers, Modifier other) {
        if (other == Modifier.Companion) {
            return $this$combineModifiers;
        }
        return new CombinedModifier($this$combineModifiers, other);
    }

    /**
     * Converts an sp TextUnit to Dp; a unit of any other type throws IllegalStateException.
     */
    public static float spToDpScaled(FontScaling $this$spToDpScaled, long sp) {
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(sp), TextUnitType.Companion.getSp_UIouoOA())) {
            InlineClassHelperKt.throwIllegalStateException("Only Sp can convert to Px");
        }
        FontScaleConverterFactory fontScaleConverterFactory = FontScaleConverterFactory.INSTANCE;
        float fontScale = $this$spToDpScaled.getFontScale();
        // With linear scaling the result is value times fontScale, e.g. 14sp at fontScale 1.15
        // gives 16.1dp; the same formula is used when no nonlinear converter exists for the scale.
        if (!fontScaleConverterFactory.isNonLinearFontScalingActive(fontScale)) {
            return Dp.constructor_impl(TextUnit.getValue_impl(sp) * $this$spToDpScaled.getFontScale());
        }
        FontScaleConverter fontScaleConverter = fontScaleConverterFactory.forScale($this$spToDpScaled.getFontScale());
        if (fontScaleConverter == null) {
            return Dp.constructor_impl(TextUnit.getValue_impl(sp) * $this$spToDpScaled.getFontScale());
        }
        // With nonlinear scaling, the sp value is mapped through the converter for this font scale
        // instead of being multiplied.
        return Dp.constructor_impl(fontScaleConverter.convertSpToDp(TextUnit.getValue_impl(sp)));
    }

    /**
     * Reads the pixel width from the high 32 bits and the height from the low 32 bits as float
     * bits and converts each to Dp, so 100px by 50px at density 2 gives a DpSize of 50dp by 25dp.
     */
    public static long getDpSize(Density $this$dpSize, long size) {
        // 9205357640488583168L is the packed "unspecified" size value
        if (size != 9205357640488583168L) {
            return DpKt.DpSize_YgX7TsA($this$dpSize.toDp_u2uoSUM_2(Float.intBitsToFloat((int) (size >> 32))), $this$dpSize.toDp_u2uoSUM_2(Float.intBitsToFloat((int) (size & 4294967295L))));
        }
        return DpSize.Companion.getUnspecified_MYxV2XQ();
    }

    /**
     * Non-sp units throw IllegalStateException; otherwise the value goes to Dp first, which
     * applies font scaling, then to pixels through the density.
     */
    public static float spToPx(Density $this$spToPx, long sp) {
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(sp), TextUnitType.Companion.getSp_UIouoOA())) {
            InlineClassHelperKt.throwIllegalStateException("Only Sp can convert to Px");
        }
        return $this$spToPx.toPx_0680j_4($this$spToPx.toDp_GaN1DYA(sp));
    }

    /**
     * The inverse of getDpSize: each Dp dimension becomes pixels, and the two float bit patterns
     * are packed back into one long, width high and height low.
     */
    public static long toPxSize(Density $this$toPxSize, long size) {
        // 9205357640488583168L is the packed "unspecified" size value
        if (size != 9205357640488583168L) {
            float widthPx = $this$toPxSize.toPx_0680j_4(DpSize.getWidth_D9Ej5fM(size));
            float heightPx = $this$toPxSize.toPx_0680j_4(DpSize.getHeight_D9Ej5fM(size));
            // The height bits are masked to 32 bits because a negative float's int bits would
            // otherwise sign-extend and overwrite the width half.
            return Size.constructor_impl(((long) Float.floatToRawIntBits(widthPx) << 32) | (Float.floatToRawIntBits(heightPx) & 4294967295L));
        }
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    /**
     * The inverse of spToDpScaled: on the linear path dp is divided by fontScale, so 16.1dp at
     * fontScale 1.15 gives 14sp; a nonlinear converter is used when one exists for the scale.
     */
    public static long dpToSp(FontScaling $this$dpToSp, float f) {
        FontScaleConverterFactory fontScaleConverterFactory = FontScaleConverterFactory.INSTANCE;
        if (!fontScaleConverterFactory.isNonLinearFontScalingActive($this$dpToSp.getFontScale())) {
            return TextUnitKt.getSp(f / $this$dpToSp.getFontScale());
        }
        FontScaleConverter fontScaleConverter = fontScaleConverterFactory.forScale($this$dpToSp.getFontScale());
        return TextUnitKt.getSp(fontScaleConverter == null ? f / $this$dpToSp.getFontScale() : fontScaleConverter.convertDpToSp(f));
    }

    /**
     * The item gets a null key and content type "price_filter" unless bit value 2 of i is set: i
     * of 0 or 1 keeps "price_filter", while 2 or 3 gives null.
     */
    public static void addPriceFilterItem(LazyListScope $this$addPriceFilterItem, ComposableLambda composableLambda, int i) {
        $this$addPriceFilterItem.item(null, (i & 2) != 0 ? null : "price_filter", (Function3) composableLambda);
    }

    /**
     * Uses the same combining as hashDpWith, applied to the Color's hash.
     */
    public static int hashColorWith(long color, int addend, int multiplier) {
        return (Color.hashCode_impl(color) + addend) * multiplier;
    }

    /**
     * Like addIntProperty, but returns the built descriptor.
     */
    public static FieldDescriptor withIntProperty(int i, FieldDescriptor.Builder withIntProperty) {
        zzfa property = new zzfa();
        property.zza(i);
        return withIntProperty.withProperty(property.zzb()).build();
    }

    /**
     * Looks up an instance in the Koin scope by the Kotlin class of classType and by qualifier,
     * with f supplying parameters.
     */
    public static Object getFromScope(Scope $this$getFromScope, ParametersHolder parameters, Class classType, Qualifier qualifier, Function0 f) {
        return $this$getFromScope.get(Reflection.getOrCreateKotlinClass(classType), qualifier, f);
    }

    /**
     * ("w=", 3, ",h=", 4) gives "w=3,h=4".
     */
    public static String concatIntPair(String prefix, int i, String infix, int i2) {
        return new StringBuilder(prefix).append(i).append(infix).append(i2).toString();
    }

    public static String concatLong(String prefix, long j) {
        return new StringBuilder(prefix).append(j).toString();
    }

    /**
     * String concatenation turns any null argument into the text "null".
     */
    public static String concatFour(String a, String b, String c, String d) {
        return "" + a + b + c + d;
    }

    /**
     * Returns prefix followed by the contents of sb; sb itself is not modified.
     */
    public static String prependBuilder(StringBuilder sb, String prefix) {
        return String.valueOf(new StringBuilder(prefix).append(sb));
    }

    /**
     * Appends suffix first and sep after it, so sb "a" with "b" and ',' gives "ab,"; sb keeps the
     * appended text.
     */
    public static String appendCharAndString(StringBuilder sb, String suffix, char sep) {
        sb.append(suffix);
        sb.append(sep);
        String result = sb.toString();
        return result;
    }

    /**
     * Mutates sb as well as returning its full contents after a and b are added.
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        String result = sb.toString();
        return result;
    }

    public static StringBuilder newBuilderFrom(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static void addIntProperty(int i, FieldDescriptor.Builder builder) {
        zzfa property = new zzfa();
        property.zza(i);
        builder.withProperty(property.zzb()).build();
    }

    /**
     * Writes the Color's string form and then suffix onto sb.
     */
    public static void appendColor(long color, String suffix, StringBuilder sb) {
        sb.append(Color.toString_impl(color));
        sb.append(suffix);
    }

    /**
     * Restores the canvas to its previously saved state, then sets the draw context's size; the
     * restore expects an earlier save on this canvas.
     */
    public static void restoreAndSetSize(DrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        drawContext.setSize_uvyYCjk(size);
    }

    public static void logStringB(zzic measurement, String obj) {
        measurement.zzaV().zzb().zza(obj);
    }
}
