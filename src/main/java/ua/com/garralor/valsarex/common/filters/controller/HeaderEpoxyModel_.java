/*
 * Wraps a header row so an Epoxy controller can display it. id and item are set by chaining, then
 * addTo places the model and keeps its current hashCode. Both bind hooks recompute the hash and
 * compare it to that snapshot, so item and span count are expected to stay unchanged from adding
 * through binding.
 */
package ua.com.garralor.valsarex.common.filters.controller;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import ua.com.garralor.valsarex.common.filters.HeaderModel;

public class HeaderEpoxyModel_ extends HeaderEpoxyModel implements GeneratedModel<View>, HeaderEpoxyModelBuilder  {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the snapshot reflects the model as added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderEpoxyModel_ that = (HeaderEpoxyModel_) o;
    // The item is compared by its own equals, and nulls are compared by reference.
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
    result = 31 * result + (item != null ? item.hashCode() : 0);
    // The span count is folded in last; two models with equal items but different span counts
    // usually hash differently.
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "HeaderEpoxyModel_{"
        + "item=" + item
        + ", spanCount=" + getSpanCount()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // Runs after binding; a mismatch means the bind itself changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderEpoxyModel_ item(@NonNull HeaderModel item) {
    // The item setter is the only setter in this type that changes hashed content.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }

  @Override
  public HeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }
}
