/*
 * Packs an int, an object and a case number into a one-argument function. By case, its input is a
 * database connection, a Context, a NestedPrefetchScope or a List. Cases 0 and 2 run a DAO update,
 * case 1 builds an ImageView, and cases 3, 4 and the default call into Compose state classes. Each
 * call passes argument and target with the input to the chosen static method and returns its
 * result.
 */
package app.repo.lambdas;

import android.content.Context;
import android.widget.ImageView;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.sqlite.SQLiteConnection;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.tortevio.core.ui.compose.AnimatedVectorKt;
import ua.com.garralor.discount.catalog.repo.local.db.DiscountsDao_Impl;
import ua.com.garralor.selfscan.repo.local.room.CartDao_Impl;

// Lambdas capturing an int and an object; caseId selects the target.
public final class DaoAndStateLambda implements Function1 {
    public final int caseId;
    /**
     * Passed as the int parameter of every target. In case 1 it goes to the image view builder
     * together with the scale type held in target.
     */
    public final int argument;
    public final Object target;

    public DaoAndStateLambda(int argument, int caseId, Object target) {
        this.caseId = caseId;
        this.argument = argument;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        // Any caseId above 4 or below 0 runs the default branch, which expects target to be a
        // LazyGridState.
        switch (this.caseId) {
            case 0:
                return CartDao_Impl.updateWithDao(this.argument, (CartDao_Impl) this.target, (SQLiteConnection) input);
            case 1:
                return AnimatedVectorKt.createImageView(this.argument, (ImageView.ScaleType) this.target, (Context) input);
            case 2:
                return DiscountsDao_Impl.updateWithDao(this.argument, (DiscountsDao_Impl) this.target, (SQLiteConnection) input);
            case 3:
                return LazyListState.d((LazyListState) this.target, this.argument, (NestedPrefetchScope) input);
            case 4:
                // In this case target must be a Collection and input a List, not a connection or a
                // scope.
                return SnapshotStateList.a(this.argument, (Collection) this.target, (List) input);
            default:
                return LazyGridState.b((LazyGridState) this.target, this.argument, (NestedPrefetchScope) input);
        }
    }

    /**
     * Takes the target first and typed as ScrollableState. Only case 3 and the default branch cast
     * target to a scroll state type, so with any other caseId the cast in invoke fails.
     */
    public DaoAndStateLambda(ScrollableState state, int argument, int caseId) {
        this.caseId = caseId;
        this.target = state;
        this.argument = argument;
    }
}
