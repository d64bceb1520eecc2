/*
 * Wraps one of two single-argument callbacks, selected by the constructor that built it. The first
 * constructor stores a scale, a bitmap and a color filter and expects a ContentDrawScope. The
 * second stores an animation state, a float and a Function1 and expects a boxed Long.
 */
package app.ui.bridge;

import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class ImageFilterFunction implements Function1 {
    public final Object filter;
    public final Object image;
    // 0 draws the cursor handle image, 1 forwards an animation frame.
    public final int kind;
    /**
     * Holds the drawing scale for kind 0 and the animation value for kind 1.
     */
    public final float scale;

    public ImageFilterFunction(float scale, ImageBitmap imageBitmap, ColorFilter colorFilter) {
        this.kind = 0;
        this.scale = scale;
        this.image = imageBitmap;
        this.filter = colorFilter;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                float drawScale = this.scale;
                return AndroidCursorHandle_androidKt.a(drawScale, (ImageBitmap) this.image, (ColorFilter) this.filter, (ContentDrawScope) argument);
            default:
                float animationValue = this.scale;
                // longValue unboxes the argument, so a null argument or one that is not a Long
                // throws before anything is forwarded.
                return UpdatableAnimationState.b((UpdatableAnimationState) this.image, animationValue, (Function1) this.filter, ((Long) argument).longValue());
        }
    }

    public ImageFilterFunction(UpdatableAnimationState updatableAnimationState, float value, Function1 function) {
        this.kind = 1;
        this.image = updatableAnimationState;
        this.scale = value;
        this.filter = function;
    }
}
