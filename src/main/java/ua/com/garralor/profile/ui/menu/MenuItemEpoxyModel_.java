/*
 * Wraps the menu row model with a chainable setter for each attribute, including a divider flag,
 * and four optional listeners that the Epoxy adapter calls around bind, unbind and visibility
 * events. Setters that change state call onMutation before writing, so Epoxy can reject edits once
 * the model is in a controller. addTo registers the model for debug validation, and both bind
 * hooks check that its state has not changed since it was added. Those checks and diffing rely on
 * equals and hashCode, which cover the item, the span count and whether each listener is set.
 * reset nulls the listeners and the item, sets the divider flag to false and the span count to 0,
 * and then calls the base reset.
 */
package ua.com.garralor.profile.ui.menu;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MenuItemEpoxyModel_ extends MenuItemEpoxyModel implements GeneratedModel<View>, MenuItemEpoxyModelBuilder {

  /**
   * Null when no bind callback is wanted. Only its presence, not its identity, affects equals and
   * hashCode.
   */
  private OnModelBoundListener<MenuItemEpoxyModel_, View> onModelBound_OnModelBoundListener;

  private OnModelUnboundListener<MenuItemEpoxyModel_, View> onModelUnbound_OnModelUnboundListener;

  private OnModelVisibilityStateChangedListener<MenuItemEpoxyModel_, View> onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MenuItemEpoxyModel_, View> onModelVisibilityChanged_OnModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, then registered so later bind hooks can detect edits made after
    // this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, View view, final int position) {
    // Throws if the model was edited between being added to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final View view, int position) {
    // The callback runs before the post-bind check, so any change it makes to the model is
    // detected immediately.
    if (onModelBound_OnModelBoundListener != null) {
      onModelBound_OnModelBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MenuItemEpoxyModel_ onBind(
      OnModelBoundListener<MenuItemEpoxyModel_, View> onModelBoundListener) {
    // The mutation check runs before the field is written, so a refused edit leaves the previous
    // listener untouched.
    onMutation();
    this.onModelBound_OnModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(View view) {
    // The listener is called only after the base unbind has finished with the view.
    super.unbind(view);
    if (onModelUnbound_OnModelUnboundListener != null) {
      onModelUnbound_OnModelUnboundListener.onModelUnbound(this, view);
    }
  }

  @Override
  public MenuItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<MenuItemEpoxyModel_, View> onModelUnboundListener) {
    onMutation();
    this.onModelUnbound_OnModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    // The callback sees the visibility state before the base model processes it.
    if (onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public MenuItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuItemEpoxyModel_, View> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View view) {
    // The callback receives the percentages and pixel sizes before they are passed on to the base
    // model.
    if (onModelVisibilityChanged_OnModelVisibilityChangedListener != null) {
      onModelVisibilityChanged_OnModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public MenuItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuItemEpoxyModel_, View> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChanged_OnModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ item(MenuItemModel item) {
    // Sets the item field held by the parent model. A null item is allowed and compares equal only
    // to another null item.
    onMutation();
    super.item = item;
    return this;
  }

  public MenuItemModel item() {
    return super.item;
  }

  /** show divider view */
  @Override
  public MenuItemEpoxyModel_ showDivider(boolean showDivider) {
    // Guarded by onMutation like the other setters, then stored through the parent's setter. reset
    // sets it back to false.
    onMutation();
    super.setShowDivider(showDivider);
    return this;
  }

  /**
   * Reads through the parent's getter without triggering the mutation check.
   */
  public boolean showDivider() {
    return super.getShowDivider();
  }

  /** how many columns this view should span. */
  @Override
  public MenuItemEpoxyModel_ spanCount(int spanCount) {
    // Stored through the parent's setter. reset sets it back to 0.
    onMutation();
    super.setSpanCount(spanCount);
    return this;
  }

  public int spanCount() {
    return super.getSpanCount();
  }

  @Override
  public MenuItemEpoxyModel_ id(long id) {
    // Each id overload passes its arguments to the base id method and returns this, typed as this
    // class, so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ show() {
    // show, show(boolean) and hide delegate to the base class and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ reset() {
    // Listeners and item are cleared and the divider and span count are restored to false and 0
    // before the base model resets its own fields.
    this.onModelBound_OnModelBoundListener = null;
    this.onModelUnbound_OnModelUnboundListener = null;
    this.onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChanged_OnModelVisibilityChangedListener = null;
    this.item = null;
    super.setShowDivider(false);
    super.setSpanCount(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MenuItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    MenuItemEpoxyModel_ that = (MenuItemEpoxyModel_) o;
    // Each listener pair must match only in being set or unset. Two different lambdas in the same
    // slot compare as equal.
    if ((onModelBound_OnModelBoundListener == null) != (that.onModelBound_OnModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnbound_OnModelUnboundListener == null) != (that.onModelUnbound_OnModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChanged_OnModelVisibilityChangedListener == null) != (that.onModelVisibilityChanged_OnModelVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe item check: both null is a match. Otherwise MenuItemModel.equals decides.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (getSpanCount() != that.getSpanCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 if set and 0 if not. With a base hash of 1, no listeners, a null
    // item and spanCount 1, the steps give 31, 961, 29791, 923521, 28629151, and finally
    // 887503682.
    result = 31 * result + (onModelBound_OnModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnbound_OnModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChanged_OnModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    // Includes the item, the divider flag and the span count, but not the listeners, followed by
    // the base model's string.
    return "MenuItemEpoxyModel_{"
      + "item=" + item
      + ", showDivider=" + getShowDivider()
      + ", spanCount=" + getSpanCount()
      + "}" + super.toString();
  }
}
