/*
 * Fills in default arguments for Compose draw calls before forwarding them to a DrawScope. Each
 * helper takes explicit values plus an int bitmask, and where a given bit is set it replaces the
 * matching argument with its default: zero offset, full alpha, Fill style, or the companion's
 * default blend mode or filter quality. It then calls the single underlying draw method. Several
 * arguments are fixed no matter what the mask holds. The rectangle helpers use sizeDifference to
 * derive a size that reaches from the offset to the scope's bottom-right corner.
 */
package drawing;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.IntOffset;

public abstract class DrawScopeDefaults {
    public static final int INIT;

    static {
        INIT = 0;
        // Touching the companion makes sure DrawScope is initialized first.
        DrawScope.Companion companion = DrawScope.Companion;
    }

    /**
     * Subtracts two packed float pairs component by component: the high 32 bits carry width (or x)
     * and the low 32 bits height (or y). A size of 100x50 minus an offset of (10, 20) gives 90x30,
     * and the result goes negative when subtract exceeds size.
     */
    public static final long sizeDifference(long size, long subtract) {
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (subtract >> 32));
        float height = Float.intBitsToFloat((int) (4294967295L & size)) - Float.intBitsToFloat((int) (4294967295L & subtract));
        return Size.constructor_impl(Float.floatToRawIntBits(height) & 4294967295L | ((long) Float.floatToRawIntBits(width)) << 32);
    }

    public static void drawArcDefaults(DrawScope drawScope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Stroke style, int mask) {
        // Bit 64 forces alpha to 1; useCenter is always false and the color filter always null.
        float currentAlpha = (mask & 64) != 0 ? 1.0f : alpha;
        drawScope.drawArc_yD3GUKo(color, startAngle, sweepAngle, false, topLeft, size, currentAlpha, style, null, DrawScope.Companion.getDefaultBlendMode_0nO6VwU());
    }

    public static void drawCircleDefaults(DrawScope drawScope, long color, float radius, long offset, DrawStyle style, int mask) {
        // Alpha is always 1 here; bit 4 centers the circle in the scope and bit 16 forces a filled
        // circle.
        float alpha = 1.0f;
        long center = (mask & 4) != 0 ? drawScope.getCenter_F1C5BW0() : offset;
        DrawStyle circleStyle = (mask & 16) != 0 ? Fill.INSTANCE : style;
        int blendMode = DrawScope.Companion.getDefaultBlendMode_0nO6VwU();
        drawScope.drawCircle_VaOC9Bg(color, radius, center, alpha, circleStyle, null, blendMode);
    }

    public static void drawImageDefaults(DrawScope drawScope, ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality, int flags) {
        // Bit 2 reads the image from its origin. The destination offset is always zero, and bit 16
        // makes the destination size equal to the source size, so the image is drawn unscaled.
        long src = (flags & 2) != 0 ? IntOffset.Companion.getZero_nOcc_ac() : srcOffset;
        long dst = IntOffset.Companion.getZero_nOcc_ac();
        long size = (flags & 16) != 0 ? srcSize : dstSize;
        float imageAlpha = (flags & 32) != 0 ? 1.0f : alpha;
        int blend = DrawScope.Companion.getDefaultBlendMode_0nO6VwU();
        // Bit 512 picks the scope's default filter quality; style is always Fill.
        int quality = (flags & 512) != 0 ? DrawScope.Companion.getDefaultFilterQuality_f_v9h1I() : filterQuality;
        drawScope.drawImage_AZ2fEMs(image, src, srcSize, dst, size, imageAlpha, Fill.INSTANCE, colorFilter, blend, quality);
    }

    public static void drawContentImage(ContentDrawScope scope, ImageBitmap image, ColorFilter colorFilter) {
        // Draws the whole image at the scope origin with full alpha and default blending.
        scope.drawImage_gbVJVH8(image, Offset.Companion.getZero_F1C5BW0(), 1.0f, Fill.INSTANCE, colorFilter, DrawScope.Companion.getDefaultBlendMode_0nO6VwU());
    }

    public static void drawLineDefaults(DrawScope drawScope, long start, long end, long color, float strokeWidth, int cap, PathEffect pathEffect, int flags) {
        PathEffect effect = null;
        float lineAlpha = 1.0f;
        // Bit 16 restores the default stroke cap and bit 32 drops the path effect; alpha is fixed
        // at 1.
        int strokeCap = (flags & 16) != 0 ? Stroke.Companion.getDefaultCap_KaPHkGw() : cap;
        PathEffect currentPathEffect = (flags & 32) != 0 ? effect : pathEffect;
        int blendMode = DrawScope.Companion.getDefaultBlendMode_0nO6VwU();
        drawScope.drawLine_NGM6Ib0(color, start, end, strokeWidth, strokeCap, currentPathEffect, lineAlpha, null, blendMode);
    }

    public static void drawPathBrushDefaults(DrawScope drawScope, Path path, Brush brush, float alpha, Stroke style, int blendMode, int flags) {
        // Unlike the color variant, this one also lets bit 32 swap the caller's blend mode for the
        // default.
        float pathAlpha = (flags & 4) != 0 ? 1.0f : alpha;
        DrawStyle pathStyle = (flags & 8) != 0 ? Fill.INSTANCE : style;
        int pathBlendMode = (flags & 32) != 0 ? DrawScope.Companion.getDefaultBlendMode_0nO6VwU() : blendMode;
        drawScope.drawPath_GBMwjPU(path, brush, pathAlpha, pathStyle, null, pathBlendMode);
    }

    public static void drawPathColorDefaults(DrawScope drawScope, Path path, long color, float alpha, Stroke style, int flags) {
        float pathAlpha = (flags & 4) != 0 ? 1.0f : alpha;
        DrawStyle pathStyle = (flags & 8) != 0 ? Fill.INSTANCE : style;
        int blendMode = DrawScope.Companion.getDefaultBlendMode_0nO6VwU();
        drawScope.drawPath_LG529CI(path, color, pathAlpha, pathStyle, null, blendMode);
    }

    public static void drawRectBrushDefaults(ContentDrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int flags) {
        long topLeftOffset = (flags & 2) != 0 ? Offset.Companion.getZero_F1C5BW0() : topLeft;
        // topLeftOffset is resolved first, so the size is measured from the offset actually used:
        // in a 200x100 scope with top-left (20, 10), bit 4 yields 180x90.
        long rectSize = (flags & 4) != 0 ? sizeDifference(scope.getSize_NH_jbRc(), topLeftOffset) : size;
        float rectAlpha = (flags & 8) != 0 ? 1.0f : alpha;
        DrawStyle currentStyle = (flags & 16) != 0 ? Fill.INSTANCE : style;
        int blendMode = DrawScope.Companion.getDefaultBlendMode_0nO6VwU();
        scope.drawRect_AsUm42w(brush, topLeftOffset, rectSize, rectAlpha, currentStyle, null, blendMode);
    }

    public static void drawRectDefaults(DrawScope drawScope, long color, long topLeft, long size, float alpha, int blendMode, int flags) {
        long topLeftOffset = (flags & 2) != 0 ? Offset.Companion.getZero_F1C5BW0() : topLeft;
        long rectSize = (flags & 4) != 0 ? sizeDifference(drawScope.getSize_NH_jbRc(), topLeftOffset) : size;
        float rectAlpha = (flags & 8) != 0 ? 1.0f : alpha;
        // Style is always Fill here, and bit 64, not 32, selects the default blend mode.
        Fill fillObj = Fill.INSTANCE;
        int rectBlendMode = (flags & 64) != 0 ? DrawScope.Companion.getDefaultBlendMode_0nO6VwU() : blendMode;
        drawScope.drawRect_n_J9OG0(color, topLeftOffset, rectSize, rectAlpha, fillObj, null, rectBlendMode);
    }

    public static void drawRoundRectBrushDefaults(ContentDrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, Stroke style, int flags) {
        // Alpha is fixed at 1; bits 2 and 4 behave as in the rectangle helpers, and bit 32 forces
        // Fill.
        float roundAlpha = 1.0f;
        long topLeftOffset = (flags & 2) != 0 ? Offset.Companion.getZero_F1C5BW0() : topLeft;
        long rectSize = (flags & 4) != 0 ? sizeDifference(scope.getSize_NH_jbRc(), topLeftOffset) : size;
        DrawStyle currentStyle = (flags & 32) != 0 ? Fill.INSTANCE : style;
        int blendMode = DrawScope.Companion.getDefaultBlendMode_0nO6VwU();
        scope.drawRoundRect_ZuiqVtQ(brush, topLeftOffset, rectSize, cornerRadius, roundAlpha, currentStyle, null, blendMode);
    }

    public static void drawRoundRectDefaults(DrawScope drawScope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int flags) {
        // Only bit 2 is honored here; size, style and corner radius are passed through unchanged.
        long topLeftOffset = (flags & 2) != 0 ? Offset.Companion.getZero_F1C5BW0() : topLeft;
        float roundAlpha = 1.0f;
        int blendMode = DrawScope.Companion.getDefaultBlendMode_0nO6VwU();
        drawScope.drawRoundRect_u_Aw5IA(color, topLeftOffset, size, cornerRadius, style, roundAlpha, null, blendMode);
    }
}
