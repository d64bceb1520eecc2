/*
 * Wraps the footer menu row model with a chainable setter for each attribute and four optional
 * listeners that the Epoxy adapter calls around bind, unbind and visibility events. Setters that
 * change state call onMutation before writing, so Epoxy can refuse edits to a model that has
 * already been added to a controller. addTo registers the model for debug validation, and the
 * pre-bind and post-bind hooks then check that its state has not changed since it was added. Those
 * checks and Epoxy's diffing depend on equals and hashCode, which cover the item, the span count
 * and whether each listener is set. reset empties the model by nulling the listeners and the item
 * and zeroing the span count before it calls the base reset.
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

public class FooterMenuItemEpoxyModel_ extends FooterMenuItemEpoxyModel implements GeneratedModel<View>,
    FooterMenuItemEpoxyModelBuilder {

  /**
   * Optional, and null means no callback. equals and hashCode only look at whether it is set, not
   * at which instance it is.
   */
  private OnModelBoundListener<FooterMenuItemEpoxyModel_, View> onModelBound_OnModelBoundListener;

  private OnModelUnboundListener<FooterMenuItemEpoxyModel_, View> onModelUnbound_OnModelUnboundListener;

  private OnModelVisibilityStateChangedListener<FooterMenuItemEpoxyModel_, View> onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<FooterMenuItemEpoxyModel_, View> onModelVisibilityChanged_OnModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first. addWithDebugValidation then registers it so the bind
    // hooks below have a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, View view, final int position) {
    // Fails if any setter changed the model after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final View view, int position) {
    // The listener runs before the second check, so a listener that changes the model while it is
    // being bound is caught right after.
    if (onModelBound_OnModelBoundListener != null) {
      onModelBound_OnModelBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FooterMenuItemEpoxyModel_ onBind(
      OnModelBoundListener<FooterMenuItemEpoxyModel_, View> onModelBoundListener) {
    // onMutation runs before the assignment, so a rejected change leaves the old listener in
    // place.
    onMutation();
    this.onModelBound_OnModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(View view) {
    // The base unbind finishes first, then the listener gets the view the model was unbound from.
    super.unbind(view);
    if (onModelUnbound_OnModelUnboundListener != null) {
      onModelUnbound_OnModelUnboundListener.onModelUnbound(this, view);
    }
  }

  @Override
  public FooterMenuItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<FooterMenuItemEpoxyModel_, View> onModelUnboundListener) {
    onMutation();
    this.onModelUnbound_OnModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View view) {
    // The listener is told about the new visibility state before the base model handles it.
    if (onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public FooterMenuItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FooterMenuItemEpoxyModel_, View> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View view) {
    // The listener gets the visible fractions and pixel sizes first, then the base model gets the
    // same values.
    if (onModelVisibilityChanged_OnModelVisibilityChangedListener != null) {
      onModelVisibilityChanged_OnModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public FooterMenuItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FooterMenuItemEpoxyModel_, View> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChanged_OnModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public FooterMenuItemEpoxyModel_ item(FooterMenuItemModel item) {
    // Writes the item field that the parent model holds. null is accepted, and equals, hashCode
    // and toString all handle it.
    onMutation();
    super.item = item;
    return this;
  }

  /**
   * Plain read with no onMutation call, so it can be used after the model is added.
   */
  public FooterMenuItemModel item() {
    return super.item;
  }

  /** how many columns this view should span. */
  @Override
  public FooterMenuItemEpoxyModel_ spanCount(int spanCount) {
    onMutation();
    // Stored through the parent's setter. reset puts it back to 0.
    super.setSpanCount(spanCount);
    return this;
  }

  public int spanCount() {
    return super.getSpanCount();
  }

  @Override
  public FooterMenuItemEpoxyModel_ id(long id) {
    // The id overloads only delegate to the base id methods and narrow the return type so calls
    // can be chained.
    super.id(id);
    return this;
  }

  @Override
  public FooterMenuItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FooterMenuItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FooterMenuItemEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public FooterMenuItemEpoxyModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public FooterMenuItemEpoxyModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public FooterMenuItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FooterMenuItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FooterMenuItemEpoxyModel_ show() {
    // show, show(boolean) and hide also just delegate and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public FooterMenuItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FooterMenuItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FooterMenuItemEpoxyModel_ reset() {
    // Subclass state is cleared first: listeners and item become null and the span count becomes
    // 0. super.reset then clears the base model's state.
    this.onModelBound_OnModelBoundListener = null;
    this.onModelUnbound_OnModelUnboundListener = null;
    this.onModelVisibilityStateChanged_OnModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChanged_OnModelVisibilityChangedListener = null;
    this.item = null;
    super.setSpanCount(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FooterMenuItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    FooterMenuItemEpoxyModel_ that = (FooterMenuItemEpoxyModel_) o;
    // Listeners are compared by presence only. Two models with different lambdas for the same set
    // of listeners count as equal, so replacing a callback does not show up as a change.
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
    // Null-safe: two null items are equal. Otherwise FooterMenuItemModel.equals decides.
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
    // Each listener adds 1 if set and 0 if not. Example: a base hash of 1 with only onBind set, a
    // null item and spanCount 2 gives 32, 992, 30752, 953312, 29552672, and finally 916132834.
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
    // Prints the item and span count but not the listeners, followed by the base model's own
    // string.
    return "FooterMenuItemEpoxyModel_{"
      + "item=" + item
      + ", spanCount=" + getSpanCount()
      + "}" + super.toString();
  }
}
