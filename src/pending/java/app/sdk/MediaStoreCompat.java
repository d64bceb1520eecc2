/*
 * Opens a content uri read-only through MediaStore with no cancellation signal. A missing or
 * unopenable file surfaces as FileNotFoundException.
 */
package app.sdk;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public abstract class MediaStoreCompat {
    public static AssetFileDescriptor openAssetFileDescriptor(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        return MediaStore.openAssetFileDescriptor(resolver, uri, "r", null);
    }
}
