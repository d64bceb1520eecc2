/*
 * Function3 that serves two unrelated targets through two Object fields. Mode 0 passes the stored
 * pair plus a Throwable, a value and a CoroutineContext to MutexImpl.b. Any other mode passes them
 * plus a BoxScope, a Composer and an Integer to SyreLinFragment.f. The fields are cast only inside
 * the chosen case, so the constructor accepts any objects and a mismatch only shows up when invoke
 * runs.
 */
package lambdas.stores;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.MutexImpl;

import ua.com.garralor.valsarex.ui.product.stores.SyreLinFragment;
import ua.com.garralor.valsarex.ui.product.stores.SyreLinModel;

/**
 * Field names fit mode 0 only; in other modes mutex holds a SyreLinModel and owner holds the
 * fragment.
 */
public final class StoresFunction3 implements Function3 {

    public final Object mutex;
    public final Object owner;
    public final int mode;

    public StoresFunction3(Object mutex, Object owner, int mode) {
        this.mode = mode;
        this.mutex = mutex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (mode) {
            case 0:
                // Casting null to Throwable succeeds, so a null first argument reaches
                // MutexImpl.b.
                return MutexImpl.b((MutexImpl) mutex, owner, (Throwable) first, second, (CoroutineContext) third);
            default:
                return SyreLinFragment.f((SyreLinModel) mutex, (SyreLinFragment) owner, (BoxScope) first, (Composer) second, (Integer) third);
        }
    }
}
