/*
 * Extends the city list model with Epoxy's debug checks: the item setter calls onMutation before
 * writing and returns this type for chaining, equals and hashCode add item and span count to the
 * base state, and both bind hooks verify the model was not changed after being added to a
 * controller.
 */
package ua.com.garralor.stores.ui.select.controller;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import ua.com.garralor.stores.ui.select.CityUiModel;

public class CityEpoxyModel_ extends CityEpoxyModel
    implements GeneratedModel<View>, CityEpoxyModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CityEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CityEpoxyModel_ that = (CityEpoxyModel_) o;
    // Null-safe: two null items match, but a null item against a non-null one does not.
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
    // 28629151 is 31 to the fifth power
    int result = super.hashCode() * 28629151;
    // Uses the same fields as equals, so equal models hash alike; e.g. base hash 0, a null item
    // and span count 1 give 0, then 0, then 31*0+1 = 1.
    result = result + (item != null ? item.hashCode() : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "CityEpoxyModel_{" +
        "item=" + item +
        ", spanCount=" + getSpanCount() +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(View view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, View view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CityEpoxyModel_ item(@NonNull CityUiModel item) {
    // Runs before the write so that a change to a model already added to a controller is caught.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
  }

  @Override
  public CityEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CityEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }
}
