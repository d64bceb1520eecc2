/*
 * Adapts JavaDataStorage calls to a one-argument Kotlin function chosen by selector. With selector
 * 0 the argument is cast to CorruptionException and passed to JavaDataStorage.b. With any other
 * value it is cast to Context and passed to JavaDataStorage.a, so an argument of the wrong type
 * throws ClassCastException.
 */
package app.storage.datastore;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;

import kotlin.jvm.functions.Function1;

public final class DataStorageCallback implements Function1 {
    public final JavaDataStorage storage;
    public final int selector;

    public DataStorageCallback(JavaDataStorage storage, int selector) {
        this.selector = selector;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return JavaDataStorage.b(this.storage, (CorruptionException) obj);
            case 1:
            default:
                return JavaDataStorage.a(this.storage, (Context) obj);
        }
    }
}
