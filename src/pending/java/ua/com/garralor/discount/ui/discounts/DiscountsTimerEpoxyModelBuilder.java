package ua.com.garralor.discount.ui.discounts;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder-style setters for DiscountsTimerEpoxyModel_.
 */
@EpoxyBuildScope
public interface DiscountsTimerEpoxyModelBuilder {
  /**
   * @param id The id to be assigned.<br>
   *  Epoxy needs a stable and unique id to track view models that represent your data,
   *  to help it optimally calculate for rebinding, recycling, and animation.
   */
  DiscountsTimerEpoxyModelBuilder id(long id);

  /**
   * @param id1 First part of the id to be assigned.
   * @param id2 Second part of the id to be assigned.
   */
  DiscountsTimerEpoxyModelBuilder id(long id1, long id2);

  /**
   * @param key The id to be assigned, given as text.
   */
  DiscountsTimerEpoxyModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key Text part of the id to be assigned.
   * @param id1 Numeric part of the id to be assigned.
   */
  DiscountsTimerEpoxyModelBuilder id(@Nullable CharSequence key, long id1);

  /**
   * @param key Text part of the id to be assigned.
   * @param otherKeys Further text parts of the id to be assigned.
   */
  DiscountsTimerEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * @param ids Numbers that together make up the id to be assigned.
   */
  DiscountsTimerEpoxyModelBuilder id(@Nullable Number... ids);

  /**
   * @param layoutRes Layout resource ID of a custom layout to use when building this model's view.
   */
  DiscountsTimerEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * @param spanSizeCallback Callback that decides how many spans this model takes up in a grid.
   */
  DiscountsTimerEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param listener Register a listener that will be called if the model is bound.
   */
  DiscountsTimerEpoxyModelBuilder onBind(
      OnModelBoundListener<DiscountsTimerEpoxyModel_, View> listener
  );

  /**
   * @param listener Register a listener that will be called if the model is unbound.
   */
  DiscountsTimerEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DiscountsTimerEpoxyModel_, View> listener
  );

  /**
   * @param listener Register a listener that will be called when the model's visible area changes.
   */
  DiscountsTimerEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DiscountsTimerEpoxyModel_, View> listener
  );

  /**
   * @param listener Register a listener that will be called when the model's visibility state changes.
   */
  DiscountsTimerEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscountsTimerEpoxyModel_, View> listener
  );

  /**
   * @param spanCount Total number of span sizes this model takes up in a span size lookup in grid layouts.
   */
  DiscountsTimerEpoxyModelBuilder spanCount(int spanCount);

  /**
   * Sets the text shown by the timer model; the other setters here return this same builder so
   * calls can be chained.
   */
  DiscountsTimerEpoxyModelBuilder text(String text);
}
