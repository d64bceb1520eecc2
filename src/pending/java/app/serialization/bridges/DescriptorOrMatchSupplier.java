/*
 * Function0 that delays one of two calls until invoke: an EnumDescriptor static given a start
 * index, string and descriptor, or a Regex static given a regex, input text and start index. The
 * constructor used sets variant, and invoke casts the stored fields back to that constructor's
 * types.
 */
package app.serialization.bridges;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.internal.EnumDescriptor;

public final class DescriptorOrMatchSupplier implements Function0 {
    public final int variant;
    public final int startIndex;
    /**
     * Declared Serializable because it holds either a String or a Regex, and both are
     * Serializable. The casts in invoke are only correct because variant always matches the
     * constructor that filled this field.
     */
    public final Serializable primary;
    public final Object secondary;

    public DescriptorOrMatchSupplier(int startIndex, String primary, EnumDescriptor secondary) {
        this.variant = 0;
        this.startIndex = startIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    public DescriptorOrMatchSupplier(Regex primary, CharSequence secondary, int startIndex) {
        this.variant = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.startIndex = startIndex;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return EnumDescriptor.d(startIndex, (String) primary, (EnumDescriptor) secondary);
            default:
                return Regex.a((Regex) primary, (CharSequence) secondary, startIndex);
        }
    }
}
