/*
 * Runs one of four zero-argument jobs on a stored target when called, with kind choosing how the
 * target is cast and used. Cases 0 and 1 call methods on the target itself, while the rest pass it
 * to static helpers.
 */
package app.remoteconfig;

import android.content.res.AssetFileDescriptor;

import coil3.decode.StaticImageDecoderKt;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final int kind;
    public final Object target;

    public ConfigCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((RemoteConfigComponent) obj).getDefault();
            case 1:
                return ((ConfigStorageClient) obj).read();
            case 2:
                return CrashlyticsCore.b((CrashlyticsCore) obj);
            default:
                // Any kind other than 0 to 2 treats the target as an AssetFileDescriptor.
                return StaticImageDecoderKt.a((AssetFileDescriptor) obj);
        }
    }
}
