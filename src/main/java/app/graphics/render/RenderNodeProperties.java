/*
 * Static pass-throughs that set properties on an android RenderNode or build a
 * BlendModeColorFilter. Every method except noOp makes one call on its arguments and keeps no
 * state, so calls can come in any order the RenderNode allows.
 */
package app.graphics.render;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

/**
 * Static forwarders to {@link RenderNode} setters and to the {@link BlendModeColorFilter} constructor.
 */
public abstract class RenderNodeProperties {
    /**
     * Camera distance sets how far the virtual camera sits along Z, which shapes the perspective
     * of X and Y rotations such as setRotationX.
     */
    public static void setCameraDistance(RenderNode node, float z) { node.setCameraDistance(z); }
    public static void setElevation(RenderNode node, float elevation) { node.setElevation(elevation); }
    public static void setOutline(RenderNode node, Outline outline) { node.setOutline(outline); }
    public static void setPivotX(RenderNode node, float pivotX) { node.setPivotX(pivotX); }
    public static void setPivotY(RenderNode node, float pivotY) { node.setPivotY(pivotY); }
    public static void setRotationX(RenderNode node, float rotationX) { node.setRotationX(rotationX); }
    public static void setScaleX(RenderNode node, float scaleX) { node.setScaleX(scaleX); }
    public static void setScaleY(RenderNode node, float scaleY) { node.setScaleY(scaleY); }
    /**
     * Alpha is passed through unchanged with no clamping here, so any range check is left to
     * RenderNode.
     */
    public static void setAlpha(RenderNode node, float alpha) { node.setAlpha(alpha); }
    public static void setClipToOutline(RenderNode node, boolean clipToOutline) { node.setClipToOutline(clipToOutline); }
    /**
     * Clears a pivot set by setPivotX or setPivotY, so the node goes back to its default pivot at
     * its center.
     */
    public static void resetPivot(RenderNode node) { node.resetPivot(); }
    /**
     * The boolean is fixed per method, so callers choose on or off by the method name, and the
     * Paint is forwarded as the layer paint either way.
     */
    public static void enableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(true, paint);
    }
    public static void disableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(false, paint);
    }
    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }
    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }
    /**
     * Builds a new filter on each call and caches nothing, so two calls with the same color and
     * mode return distinct objects.
     */
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void noOp() {}
}
