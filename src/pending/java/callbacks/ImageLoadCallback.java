/*
 * Serves as either the success or the failure callback of an image load, chosen by index. Index 0
 * expects a Bitmap and the others an Exception, and both paths pass the stored action and callback
 * to image helper functions.
 */
package callbacks;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.extension.ImageExtentionsKt;

public final class ImageLoadCallback implements Function1 {
    public final int index;
    public final Function0 action;
    public final Function1 callback;

    public ImageLoadCallback(Function0 function0, Function1 function1, int i) {
        this.index = i;
        this.action = function0;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 means success. Any other index, including 1, is treated as a load failure.
        switch (this.index) {
            case 0:
                return ImageExtentionsKt.onBitmapLoaded(this.action, this.callback, (Bitmap) obj);
            default:
                return ImageExtentionsKt.onLoadFailed(this.action, this.callback, (Exception) obj);
        }
    }
}
