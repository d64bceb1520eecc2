/*
 * Declares the chainable setters used to configure one offer row before it is added to an Epoxy
 * controller: model id, layout and span settings, the offer data, item width, cashback flag, click
 * callback and view lifecycle listeners. Each setter returns the builder, so a row is set up in
 * one chained expression, and OfferEpoxyModel_ implements it.
 */
package ua.com.garralor.valsarex.ui.offers.list;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generating a model from its fields.
 */
@EpoxyBuildScope
public interface OfferEpoxyModelBuilder {
  /**
   * Each id overload derives the row's id from different inputs, and Epoxy's diffing matches rows
   * across rebuilds by that id, so one offer needs the same inputs on every build.
   */
  OfferEpoxyModelBuilder id(long id);

  OfferEpoxyModelBuilder id(long id1, long id2);

  OfferEpoxyModelBuilder id(CharSequence key);

  OfferEpoxyModelBuilder id(CharSequence key1, long id1);

  OfferEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OfferEpoxyModelBuilder id(Number... ids);

  OfferEpoxyModelBuilder layout(int layoutRes);

  OfferEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Width and cashback flag are boxed, so null is a valid value, and reset on the implementing
   * model sets both back to null.
   */
  OfferEpoxyModelBuilder itemWidth(Integer itemWidth);

  OfferEpoxyModelBuilder isCashbackVisible(Boolean isCashbackVisible);

  OfferEpoxyModelBuilder item(OfferModel item);

  /**
   * The callback receives the offer model of the clicked row.
   */
  OfferEpoxyModelBuilder onItemClick(Function1<? super OfferModel, Unit> onItemClick);

  OfferEpoxyModelBuilder spanCount(int spanCount);

  OfferEpoxyModelBuilder onBind(
      OnModelBoundListener<OfferEpoxyModel_, View> onModelBoundListener);

  OfferEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<OfferEpoxyModel_, View> onModelUnboundListener);

  OfferEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfferEpoxyModel_, View> onModelVisibilityStateChangedListener);

  OfferEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OfferEpoxyModel_, View> onModelVisibilityChangedListener);
}
