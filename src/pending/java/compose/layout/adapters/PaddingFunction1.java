/*
 * Holds four padding floats and, as a Kotlin Function1, turns them into the value PaddingKt.b
 * builds. The argument carries no data and must be null. Any other object makes invoke call
 * ErrorThrower.throwClassCast instead of building padding.
 */
package compose.layout.adapters;

import androidx.compose.foundation.layout.PaddingKt;

import app.compose.errors.ErrorThrower;

import kotlin.jvm.functions.Function1;

public final class PaddingFunction1 implements Function1<Object,Object> {
    /**
     * The values are stored in constructor order left, top, right, bottom, and PaddingKt.b
     * receives them in that same order.
     */
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PaddingFunction1(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object obj) {
        Object paddingValues;
        float leftPadding = this.left;
        float topPadding = this.top;
        float rightPadding = this.right;
        float bottomPadding = this.bottom;
        if (obj == null) {
            paddingValues = PaddingKt.b(leftPadding, topPadding, rightPadding, bottomPadding);
        } else {
            // Any non-null argument is rejected.
            ErrorThrower.throwClassCast();
            // This line runs only if throwClassCast returns normally, and then invoke returns null
            // instead of padding.
            paddingValues = null;
        }
        return paddingValues;
    }
}
