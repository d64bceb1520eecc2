/*
 * Wraps a selected-filter row so an Epoxy controller can display it. Callers chain id and item,
 * then call addTo, which adds the model and stores its hashCode. Both bind hooks compare the live
 * hash with the stored one and report a change with the bound position. Because hashing covers the
 * item and span count, neither may change after adding.
 */
package ua.com.garralor.valsarex.common.filters.controller;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import ua.com.garralor.valsarex.common.filters.SelectedFilterModel;

public class SelectedFilterEpoxyModel_ extends SelectedFilterEpoxyModel implements GeneratedModel<View>, SelectedFilterEpoxyModelBuilder  {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Needs the superclass add to finish first so the recorded hash matches the added state.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectedFilterEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectedFilterEpoxyModel_ that = (SelectedFilterEpoxyModel_) o;
    // A missing item on both sides still counts as equal.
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
    // 923521 == 31^4
    int result = super.hashCode() * 923521;
    // Multiplying the running value by 31 before each addition makes the result depend on field
    // order.
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "SelectedFilterEpoxyModel_{"
        + "item=" + item
        + ", spanCount=" + getSpanCount()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // Post-bind counterpart of the check in handlePreBind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SelectedFilterEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectedFilterEpoxyModel_ item(@NonNull SelectedFilterModel item) {
    // The mutation check precedes the write, so an invalid late change is reported before it
    // happens.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }

  @Override
  public SelectedFilterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }
}
