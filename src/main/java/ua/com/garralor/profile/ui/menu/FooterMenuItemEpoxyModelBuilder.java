package ua.com.garralor.profile.ui.menu;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on {@link FooterMenuItemEpoxyModel_} instances.
 */
@EpoxyBuildScope
public interface FooterMenuItemEpoxyModelBuilder {

  /** Pass a stable id to help Epoxy
   * with diffing and animation. */
  FooterMenuItemEpoxyModelBuilder id(long id);

  /** Pass a stable id to help Epoxy
   * with diffing and animation. */
  FooterMenuItemEpoxyModelBuilder id(long id1, long id2);

  /** Pass a stable id to help Epoxy
   * with diffing and animation. */
  FooterMenuItemEpoxyModelBuilder id(CharSequence id);

  /** Pass a stable id to help Epoxy
   * with diffing and animation. */
  FooterMenuItemEpoxyModelBuilder id(CharSequence id, long id2);

  /** Pass a stable id to help Epoxy
   * with diffing and animation. */
  FooterMenuItemEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  /** Pass a stable id to help Epoxy
   * with diffing and animation. */
  FooterMenuItemEpoxyModelBuilder id(Number... ids);

  /**
   * Sets the footer item shown by this model. The item takes part in equals and hashCode, so
   * Epoxy's diffing sees a change whenever the new item is not equal to the old one. Passing null
   * is allowed; reset() also sets the item back to null.
   */
  FooterMenuItemEpoxyModelBuilder item(FooterMenuItemModel item);

  /** Layout resource to be shown */
  FooterMenuItemEpoxyModelBuilder layout(int layoutRes);

  /** Listener called after the model is bound to its view. */
  FooterMenuItemEpoxyModelBuilder onBind(
      OnModelBoundListener<FooterMenuItemEpoxyModel_, View> onModelBound);

  /** Listener called after the model is unbound from its view. */
  FooterMenuItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FooterMenuItemEpoxyModel_, View> onModelUnbound);

  /** Listener called when the visible part of the view changes. */
  FooterMenuItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FooterMenuItemEpoxyModel_, View>
      onModelVisibilityChanged);

  /** Listener called when the visibility state of the view changes. */
  FooterMenuItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FooterMenuItemEpoxyModel_, View>
      onModelVisibilityStateChanged);

  /** how many columns this view should span. */
  FooterMenuItemEpoxyModelBuilder spanCount(int spanCount);

  /** Use this method for dynamic spanSize based on something like the number of values in the
   * model's item. */
  FooterMenuItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
