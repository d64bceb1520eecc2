/*
 * Routes a one-argument call to one of seven static helpers, chosen by the mode given at
 * construction. The helpers cover lazy-grid measuring, first-layout waiting, saveable state,
 * category DAO inserts and lookups over a SQLiteConnection, and filling a store list. The receiver
 * and argument are stored as plain Object and cast on each call to the types the chosen mode
 * expects. A caller must therefore pair each mode with matching objects, and a mismatch only fails
 * with ClassCastException once invoke runs.
 */
package app.delegates;

import androidx.collection.LongSparseArray;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.spatial.RelativeLayoutBounds;
import androidx.sqlite.SQLiteConnection;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.categories.local.dao.CategoriesDao_Impl;
import ua.com.garralor.valsarex.repo.categories.local.dao.PopularCategoriesDao_Impl;
import ua.com.garralor.valsarex.ui.product.stores.SyreLinFragment;
import ua.com.garralor.valsarex.ui.product.stores.SyreLinModel;

public final class DispatchFunction1 implements Function1 {
    /**
     * Values 0 to 5 select a specific helper; any other value calls populateStoreList.
     */
    public final int mode;
    public final Object receiver;
    public final Object argument;

    public DispatchFunction1(Object receiver, Object argument, int i) {
        this.mode = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The call argument is unboxed to int, so a null value throws NullPointerException
                // here.
                return LazyGridMeasureKt.d((LazyGridMeasuredLineProvider) this.receiver, (LazyGridMeasuredItemProvider) this.argument, ((Integer) obj).intValue());
            case 1:
                return AwaitFirstLayoutModifier.Node.a((AwaitFirstLayoutModifier.Node) this.receiver, (AwaitFirstLayoutModifier) this.argument, (RelativeLayoutBounds) obj);
            case 2:
                return ((LazySaveableStateHolder.Companion) null).a((SaveableStateRegistry) this.receiver, (SaveableStateHolder) this.argument, (Map) obj);
            case 3:
                return CategoriesDao_Impl.insertCategories((CategoriesDao_Impl) this.receiver, (List) this.argument, (SQLiteConnection) obj);
            case 4:
                // Unlike modes 3 and 5, this mode captures the connection at construction and
                // takes the LongSparseArray per call, so the constructor argument order differs
                // here.
                return CategoriesDao_Impl.fetchRelationship((CategoriesDao_Impl) this.receiver, (SQLiteConnection) this.argument, (LongSparseArray) obj);
            case 5:
                return PopularCategoriesDao_Impl.insertPopularCategories((PopularCategoriesDao_Impl) this.receiver, (List) this.argument, (SQLiteConnection) obj);
            default:
                // The receiver holds the model and the argument holds the fragment; each call
                // supplies the LazyListScope to fill.
                return SyreLinFragment.populateStoreList((SyreLinModel) this.receiver, (SyreLinFragment) this.argument, (LazyListScope) obj);
        }
    }
}
