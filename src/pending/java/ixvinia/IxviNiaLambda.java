/*
 * A one-argument function that carries a target, an extra argument and an int index. On invoke it
 * hands those, plus the incoming value, to one of six static methods chosen by caseId. Target and
 * argument are stored as Object and cast only inside the chosen case, so their real types must
 * match what that case expects. A mismatch shows up as a ClassCastException at invoke time, not at
 * construction.
 */
package ixvinia;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState$prefetchScope$1;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import ua.com.garralor.common.tutorial.ScrollDirection;
import ua.com.garralor.common.tutorial.ScrollResolverKt;
import ua.com.garralor.valsarex.repo.review.LikeStatus;
import ua.com.garralor.valsarex.repo.review.Review;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelModel;
import ua.com.garralor.valsarex.ui.product.list.composable.ProductsKt;
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsViewModel;

public final class IxviNiaLambda implements Function1 {
    public final Object target;
    public final Object argument;
    public final int index;
    // Selects which lambda body this instance runs.
    public final int caseId;

    /**
     * Shortcut for the review case: caseId is fixed to 0, so invoke treats the value as a like
     * status for this review and index.
     */
    public IxviNiaLambda(ReviewsViewModel viewModel, Review review, int index) {
        this.caseId = 0;
        this.target = viewModel;
        this.argument = review;
        this.index = index;
    }

    /**
     * General form. Its parameter order (index, target, caseId, argument) differs from the field
     * order, and swapping the two ints or the two Objects still compiles.
     */
    public IxviNiaLambda(int index, Object target, int caseId, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i = this.index;
        Object argument = this.argument;
        switch (this.caseId) {
            case 0:
                return ReviewsViewModel.onLikeStatusSelected((ReviewsViewModel) this.target, (Review) argument, i, (LikeStatus) value);
            case 1:
                // For example, caseId 1 expects a RecyclerView target, a ScrollDirection argument
                // and a Function0 as the invoked value.
                return ScrollResolverKt.scrollToWithCallback((RecyclerView) this.target, i, (ScrollDirection) argument, (Function0) value);
            case 2:
                return RecomposeScopeImpl.a((RecomposeScopeImpl) this.target, i, (MutableObjectIntMap) argument, (Composition) value);
            case 3:
                return ScrollNode.a((ScrollNode) this.target, i, (Placeable) argument, (Placeable.PlacementScope) value);
            case 4:
                return ProductsKt.addHeader((Function4) this.target, i, (ControlPanelModel) argument, (LazyGridScope) value);
            default:
                return LazyListState$prefetchScope$1.a((Function1) this.target, i, (LazyListMeasureResult) argument, (LazyLayoutPrefetchState.PrefetchResultScope) value);
        }
    }
}
