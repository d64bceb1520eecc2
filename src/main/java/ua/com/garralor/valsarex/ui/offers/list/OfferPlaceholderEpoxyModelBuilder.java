/*
 * Declares the chainable setters for an offer placeholder row: id, layout and span settings,
 * cashback flag, span count and view lifecycle listeners, each returning the builder so calls
 * chain. Unlike the offer row builder it has no item, item width or click callback, so the row
 * holds no offer data.
 */
package ua.com.garralor.valsarex.ui.offers.list;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generating a model from its fields.
 */
@EpoxyBuildScope
public interface OfferPlaceholderEpoxyModelBuilder {
  OfferPlaceholderEpoxyModelBuilder id(long id);

  OfferPlaceholderEpoxyModelBuilder id(long id1, long id2);

  OfferPlaceholderEpoxyModelBuilder id(CharSequence key);

  OfferPlaceholderEpoxyModelBuilder id(CharSequence key1, long id1);

  OfferPlaceholderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OfferPlaceholderEpoxyModelBuilder id(Number... ids);

  OfferPlaceholderEpoxyModelBuilder layout(int layoutRes);

  OfferPlaceholderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The flag is a boxed Boolean, so null can be passed as well as true or false.
   */
  OfferPlaceholderEpoxyModelBuilder isCashbackVisible(Boolean isCashbackVisible);

  /**
   * Each listener is typed to OfferPlaceholderEpoxyModel_ and receives a plain View.
   */
  OfferPlaceholderEpoxyModelBuilder onBind(
      OnModelBoundListener<OfferPlaceholderEpoxyModel_, View> onModelBoundListener);

  OfferPlaceholderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<OfferPlaceholderEpoxyModel_, View> onModelUnboundListener);

  OfferPlaceholderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfferPlaceholderEpoxyModel_, View> onModelVisibilityStateChangedListener);

  OfferPlaceholderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OfferPlaceholderEpoxyModel_, View> onModelVisibilityChangedListener);

  /**
   * Takes a primitive int, so unlike the cashback flag it cannot be null.
   */
  OfferPlaceholderEpoxyModelBuilder spanCount(int spanCount);
}
