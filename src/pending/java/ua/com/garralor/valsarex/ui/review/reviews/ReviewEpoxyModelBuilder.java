/*
 * Declares the chained setters that configure a ReviewEpoxyModel_ for one review row. It has the
 * same listener, id, layout and span settings as the rating builder. It adds a ReviewUiModel item
 * and three click callbacks. Every method returns the builder, so calls can be chained.
 */
package ua.com.garralor.valsarex.ui.review.reviews;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.review.ReviewUiModel;

/**
 * A builder interface to generate {@link ua.com.garralor.valsarex.ui.review.reviews.ReviewEpoxyModel_}
 * <p>
 */
@EpoxyBuildScope
public interface ReviewEpoxyModelBuilder {

    ReviewEpoxyModelBuilder onBind(
            OnModelBoundListener<ReviewEpoxyModel_, View> listener);

    ReviewEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<ReviewEpoxyModel_, View> listener);

    ReviewEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ReviewEpoxyModel_, View> listener);

    ReviewEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ReviewEpoxyModel_, View> listener);

    /**
     * The item is the row's data. ReviewEpoxyModel_ compares it with equals(), so a new item that
     * is equal in value does not count as a change.
     */
    ReviewEpoxyModelBuilder item(ReviewUiModel item);

    ReviewEpoxyModelBuilder spanCount(int spanCount);

    ReviewEpoxyModelBuilder id(long id);

    ReviewEpoxyModelBuilder id(Number... ids);

    ReviewEpoxyModelBuilder id(long id1, long id2);

    ReviewEpoxyModelBuilder id(CharSequence key);

    ReviewEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ReviewEpoxyModelBuilder id(CharSequence key, long id);

    ReviewEpoxyModelBuilder layout(int layoutRes);

    ReviewEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Each click callback gets a Long and returns Unit. The model compares these callbacks only by
     * whether they are set, so replacing one non-null lambda with another does not change model
     * equality.
     */
    ReviewEpoxyModelBuilder onLikeClick(Function1<? super Long, Unit> onLikeClick);

    ReviewEpoxyModelBuilder onDislikeClick(Function1<? super Long, Unit> onDislikeClick);

    ReviewEpoxyModelBuilder onAddCommentClick(Function1<? super Long, Unit> onAddCommentClick);
}
