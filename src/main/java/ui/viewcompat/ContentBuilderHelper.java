/*
 * Static helpers that construct Android platform objects and call ContentInfo.Builder setters on a
 * caller's builder. Each setter returns nothing, so callers keep using their own builder
 * reference.
 */
package ui.viewcompat;

import android.content.ClipData;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class ContentBuilderHelper {

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
    /**
     * Passes its three arguments straight to the platform MultiResolutionStreamInfo constructor in
     * the same order.
     */
    public static MultiResolutionStreamInfo newMultiResolutionStreamInfo(int width, int height, String physicalCameraId) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /**
     * Has an empty body.
     */
    public static void noOp() {

    }
}
