/*
 * Adapts a Kotlin two-argument function into Android's Layout.TextInclusionStrategy, which decides
 * whether a text segment's bounds count as inside a queried area.
 */
package app.text2;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

import kotlin.jvm.functions.Function2;

public final class InclusionStrategy implements Layout.TextInclusionStrategy {

    public final Function2 insideCheck;

    public InclusionStrategy(Function2 insideCheck) {
        this.insideCheck = insideCheck;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        // Hands the stored function and both rectangles to AndroidLayoutApi34.a and returns its
        // boolean unchanged.
        return AndroidLayoutApi34.a(this.insideCheck, rectF, rectF2);
    }
}
