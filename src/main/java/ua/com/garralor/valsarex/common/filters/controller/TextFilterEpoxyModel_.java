/*
 * Wraps a text filter row so an Epoxy controller can display it. A text filter model is set
 * through the chained item setter, and addTo records the hashCode of the finished model. The
 * pre-bind and post-bind hooks recompute the hash and compare it with that record, so the item and
 * span count must stay fixed while the model is in the controller.
 */
package ua.com.garralor.valsarex.common.filters.controller;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import ua.com.garralor.valsarex.common.filters.TextFilterModel;

public class TextFilterEpoxyModel_ extends TextFilterEpoxyModel implements GeneratedModel<View>, TextFilterEpoxyModelBuilder  {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The add-time snapshot that the bind hooks validate against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextFilterEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TextFilterEpoxyModel_ that = (TextFilterEpoxyModel_) o;
    // Item equality is null-safe: null equals only null.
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
    // A null item contributes 0, so a null item and an item whose hash is 0 give the same result.
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "TextFilterEpoxyModel_{"
        + "item=" + item
        + ", spanCount=" + getSpanCount()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final View object, int position) {
    // Position is passed so that a failure report points at the affected row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TextFilterEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextFilterEpoxyModel_ item(@NonNull TextFilterModel item) {
    // Mutation check first, then the assignment, so the model is not left half-changed when the
    // check fails.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }

  @Override
  public TextFilterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }
}
