/*
 * Static helpers over Android platform APIs. They mark BroadcastOptions to share the sender's
 * identity, build a grapheme-cluster SegmentFinder for text measured with a given TextPaint, and
 * cast an object to SegmentFinder.
 */
package app.textinput;

import android.app.BroadcastOptions;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class TextSegmentFinderUtils {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static GraphemeClusterSegmentFinder createGraphemeClusterFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder castSegmentFinder(Object value) {
        // The cast is unchecked, so a non-SegmentFinder argument throws ClassCastException, while
        // null passes through as null.
        return (SegmentFinder) value;
    }

    public static void noOp() {
    }
}
