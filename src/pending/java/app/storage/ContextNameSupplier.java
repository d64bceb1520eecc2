/*
 * Defers a call that takes a context and a name until it is invoked with no arguments. Selector 0
 * calls DataStoreKt.shopDataStoreFile, and any other value calls SharedPreferencesMigration.a,
 * each with the stored context and name.
 */
package app.storage;

import android.content.Context;

import androidx.datastore.migrations.SharedPreferencesMigration;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.repo.common.local.DataStoreKt;

/**
 * Shared lambda over a context and a name; the selector picks which target is invoked.
 */
public final class ContextNameSupplier implements Function0 {

    public final int selector;
    public final Context context;
    public final String name;

    /**
     * The parameter order is context, name, selector; the selector is not validated, so any value
     * other than 0 selects the migration branch.
     */
    public ContextNameSupplier(final Context ctx, final String name, final int selector) {
        this.selector = selector;
        this.context = ctx;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return DataStoreKt.shopDataStoreFile(context, name);
            default: return
                    SharedPreferencesMigration.a(context, name);
        }
    }
}
