/*
 * Adds chainable setters, listener slots and change tracking to CategoryEpoxyModel for use in an
 * Epoxy controller. Every setter that changes model state first calls onMutation, then stores the
 * value. Listener setters fill the four private fields, which the bind, unbind and visibility
 * callbacks read and invoke when non-null. addTo calls the base addTo and then
 * addWithDebugValidation, and the pre- and post-bind hooks ask the base to check that state has
 * not changed since then. equals and hashCode cover item, onItemClick, span count and whether each
 * listener is set.
 */
package ua.com.garralor.main.ui.mainpage;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.di.provider.Category;

/**
 * Generated file. Do not modify! */
public class CategoryEpoxyModel_ extends CategoryEpoxyModel implements GeneratedModel<View>, CategoryEpoxyModelBuilder {
  /**
   * The four listener slots are null until set and are cleared again by reset; equality only notes
   * whether each is set, not which instance.
   */
  private OnModelBoundListener<CategoryEpoxyModel_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CategoryEpoxyModel_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CategoryEpoxyModel_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CategoryEpoxyModel_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the model's state at add time can be checked against later in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Binding a model that was changed after being added fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs after the view is bound, then state is checked again, so a listener
    // or bind code that changes the model is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public CategoryEpoxyModel_ onBind(
      OnModelBoundListener<CategoryEpoxyModel_, View> listener) {
    // onMutation comes before the assignment so Epoxy can reject the change on a model already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
    // The base unbind runs first, then the optional listener sees the unbound view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public CategoryEpoxyModel_ onUnbind(
      OnModelUnboundListener<CategoryEpoxyModel_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // The listener is told before the base model handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public CategoryEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryEpoxyModel_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public CategoryEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryEpoxyModel_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CategoryEpoxyModel_ item(Category item) {
    onMutation();
    this.item = item;
    return this;
  }

  public Category item() {
    return this.item;
  }

  public CategoryEpoxyModel_ onItemClick(Function1<? super Category, Unit> onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  public Function1<? super Category, Unit> onItemClick() {
    return this.onItemClick;
  }

  public CategoryEpoxyModel_ spanCount(int spanCount) {
    onMutation();
    // Span count lives in the base model, so it is set through setSpanCount rather than a field
    // here.
    super.setSpanCount(spanCount);
    return this;
  }

  public int spanCount() {
    return super.getSpanCount();
  }

  @Override
  public CategoryEpoxyModel_ id(long id) {
    // The id, layout, span size and visibility setters just delegate to the base model and return
    // this class so chaining keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public CategoryEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CategoryEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CategoryEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public CategoryEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CategoryEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryEpoxyModel_ reset() {
    // Clears every field this class adds plus item, onItemClick and span count (set to 0), then
    // lets the base reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    item = null;
    onItemClick = null;
    super.setSpanCount(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CategoryEpoxyModel_ that = (CategoryEpoxyModel_) o;
    // Listeners are compared only by presence, so swapping one non-null listener for another keeps
    // two models equal and does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // onItemClick is compared with its own equals, so two different callback objects make the
    // models unequal unless that type defines equality otherwise.
    if (onItemClick != null ? !onItemClick.equals(that.onItemClick) : that.onItemClick != null) {
      return false;
    }
    if (getSpanCount() != that.getSpanCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next part, with each listener adding 1 or 0. For
    // example, with base hash h, nothing set and span count 2, the result is h times 31 to the
    // seventh power plus 2, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onItemClick != null ? onItemClick.hashCode() : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    // Shows only item and span count, then appends the base model's text.
    return "CategoryEpoxyModel_{" +
        "item=" + item +
        ", spanCount=" + getSpanCount() +
        "}" + super.toString();
  }
}
