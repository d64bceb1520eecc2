/*
 * Declares the chained setters that configure a RatingEpoxyModel_ row. Each call sets one thing: a
 * lifecycle listener, the rating item, the span count, the id, the layout or the span-size
 * callback. Each call returns the builder, so the settings can be chained in one expression.
 */
package ua.com.garralor.valsarex.ui.review.reviews;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link ua.com.garralor.valsarex.ui.review.reviews.RatingEpoxyModel_}
 * <p>
 */
@EpoxyBuildScope
public interface RatingEpoxyModelBuilder {

    RatingEpoxyModelBuilder onBind(
            OnModelBoundListener<RatingEpoxyModel_, View> listener);

    RatingEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<RatingEpoxyModel_, View> listener);

    RatingEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RatingEpoxyModel_, View> listener);

    RatingEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RatingEpoxyModel_, View> listener);

    RatingEpoxyModelBuilder item(RatingUiModel item);

    RatingEpoxyModelBuilder spanCount(int spanCount);

    /**
     * These id overloads give the model its stable identity for Epoxy diffing. The multi-argument
     * forms combine their values into one id, so the same inputs always give the same row.
     */
    RatingEpoxyModelBuilder id(long id);

    RatingEpoxyModelBuilder id(Number... ids);

    RatingEpoxyModelBuilder id(long id1, long id2);

    RatingEpoxyModelBuilder id(CharSequence key);

    RatingEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RatingEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * Takes a layout resource id, which sets the view that this row inflates.
     */
    RatingEpoxyModelBuilder layout(int layoutRes);

    RatingEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
