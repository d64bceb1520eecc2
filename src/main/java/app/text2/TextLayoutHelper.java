/*
 * Static wrappers over Android text, content and graphics calls, each with some arguments fixed:
 * cursor lookup in a left-to-right run, opening a content URI as an image asset, creating a named
 * render node, creating a one-image reader and sizing a node.
 */
package app.text2;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.RenderNode;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;

import java.io.FileNotFoundException;

public abstract class TextLayoutHelper {

    /**
     * Passes 0 as the cursor option, which is Paint.CURSOR_AFTER, so the result is the next valid
     * cursor position after from, measured over the text range 0 to end.
     */
    public static int findCursorAfter(TextPaint paint, CharSequence text, int end, int from) {
        return paint.getTextRunCursor(text, 0, end, false, from, 0);
    }

    public static int findCursorBefore(TextPaint paint, CharSequence text, int end, int from) {
        return paint.getTextRunCursor(text, 0, end, false, from, 2);
    }

    public static AssetFileDescriptor openImageAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static RenderNode createOverscrollRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    /**
     * maxImages is fixed at 1, so only one image can be acquired from the reader at a time.
     */
    public static ImageReader createImageReader(int i, int i2, int i3, long j) {
        return ImageReader.newInstance(i, i2, i3, 1, j);
    }

    public static void setNodeSize(RenderNode renderNode, int i, int i2) {
        renderNode.setPosition(0, 0, i, i2);
    }
}
