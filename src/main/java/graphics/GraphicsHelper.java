/*
 * Gathers thin static wrappers over Android platform graphics calls: turning off status-bar
 * contrast on a Window, saving styleable attribute data on a CoordinatorLayout, creating and
 * adjusting a RenderNode, and assembling a Typeface with custom font fallbacks. Each method
 * forwards its arguments to one platform call and keeps no state, so callers own every object they
 * pass in or get back. A RenderNode from createGraphicsLayer is then changed through the setters
 * below. A FontFamily.Builder, a CustomFallbackBuilder and the fallback setters work together to
 * build a typeface. The platform calls used here all exist only from API level 29.
 */
package graphics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class GraphicsHelper {
    public static void noOp() {
    }

    public static void noOpSecondary() {
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * The index argument goes into the platform's defStyleAttr slot, and 0 goes into defStyleRes.
     */
    public static void saveStyleableAttributesWithIndex(CoordinatorLayout cl, Context context, int[] styleable, AttributeSet attrs, TypedArray array, int index) {
        cl.saveAttributeDataForStyleable(context, styleable, attrs, array, index, 0);
    }

    /**
     * This is the reverse of the previous helper: 0 goes into defStyleAttr and defaultValue goes
     * into defStyleRes.
     */
    public static void saveStyleableAttributesWithDefault(CoordinatorLayout cl, Context context, int[] styleable, AttributeSet attrs, TypedArray array, int defaultValue) {
        cl.saveAttributeDataForStyleable(context, styleable, attrs, array, 0, defaultValue);
    }

    public static RenderNode createGraphicsLayer() {
        // The string only labels the node for debugging tools and does not change how it draws.
        return new RenderNode("graphicsLayer");
    }

    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    /**
     * The platform call changes the builder in place, so the builder it returns is not needed and
     * is dropped.
     */
    public static void setSystemFallback(Typeface.CustomFallbackBuilder builder, String fallback) {
        builder.setSystemFallback(fallback);
    }

    public static void addCustomFallback(Typeface.CustomFallbackBuilder builder, FontFamily family) {
        builder.addCustomFallback(family);
    }

    public static void setClipToBounds(RenderNode graphicsLayer, boolean clipToBounds) {
        graphicsLayer.setClipToBounds(clipToBounds);
    }

    /**
     * This has the same effect as calling setClipToBounds(graphicsLayer, false).
     */
    public static void clearClipToBounds(RenderNode graphicsLayer) {
        graphicsLayer.setClipToBounds(false);
    }

    /**
     * The platform reads the four ints in order as the left, top, right and bottom edges of the
     * node.
     */
    public static void setPosition(RenderNode graphicsLayer, int x, int y, int width, int height) {
        graphicsLayer.setPosition(x, y, width, height);
    }

    public static void setRotationY(RenderNode graphicsLayer, float rotationY) {
        graphicsLayer.setRotationY(rotationY);
    }

    public static void setRotationZ(RenderNode graphicsLayer, float rotationZ) {
        graphicsLayer.setRotationZ(rotationZ);
    }

    public static void setTranslationX(RenderNode graphicsLayer, float translationX) {
        graphicsLayer.setTranslationX(translationX);
    }

    public static void setTranslationY(RenderNode graphicsLayer, float translationY) {
        graphicsLayer.setTranslationY(translationY);
    }

    public static void setAmbientShadowColor(RenderNode graphicsLayer, int color) {
        graphicsLayer.setAmbientShadowColor(color);
    }

    public static void setSpotShadowColor(RenderNode graphicsLayer, int color) {
        graphicsLayer.setSpotShadowColor(color);
    }
}
