package ua.com.garralor.profile.ui.menu;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on {@link MenuItemEpoxyModel_} instances.
 */
@EpoxyBuildScope
public interface MenuItemEpoxyModelBuilder {

  /** Pass a stable id to help Epoxy
   * with diffing and animation. */
  MenuItemEpoxyModelBuilder id(long id);

  /** Pass a stable id to help Epoxy
   * with diffing and animation. */
  MenuItemEpoxyModelBuilder id(long id1, long id2);

  /** Pass a stable id to help Epoxy
   * with diffing and animation. */
  MenuItemEpoxyModelBuilder id(CharSequence id);

  /** Pass a stable id to help Epoxy
   * with diffing and animation. */
  MenuItemEpoxyModelBuilder id(CharSequence id, long id2);

  /** Pass a stable id to help Epoxy
   * with diffing and animation. */
  MenuItemEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  /** Pass a stable id to help Epoxy
   * with diffing and animation. */
  MenuItemEpoxyModelBuilder id(Number... ids);

  /**
   * Sets the menu item shown by this model. The item takes part in equals and hashCode, so a
   * different item makes Epoxy treat the model as changed. Null is accepted and is also what
   * reset() stores.
   */
  MenuItemEpoxyModelBuilder item(MenuItemModel item);

  /** Layout resource to be shown */
  MenuItemEpoxyModelBuilder layout(int layoutRes);

  /** Listener called after the model is bound to its view. */
  MenuItemEpoxyModelBuilder onBind(
      OnModelBoundListener<MenuItemEpoxyModel_, View> onModelBound);

  /** Listener called after the model is unbound from its view. */
  MenuItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<MenuItemEpoxyModel_, View> onModelUnbound);

  /** Listener called when the visible part of the view changes. */
  MenuItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuItemEpoxyModel_, View>
      onModelVisibilityChanged);

  /** Listener called when the visibility state of the view changes. */
  MenuItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuItemEpoxyModel_, View>
      onModelVisibilityStateChanged);

  /** show divider view */
  MenuItemEpoxyModelBuilder showDivider(boolean showDivider);

  /** how many columns this view should span. */
  MenuItemEpoxyModelBuilder spanCount(int spanCount);

  /** Use this method for dynamic spanSize based on something like the number of values in the
   * model's item. */
  MenuItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
