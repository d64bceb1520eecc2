/*
 * Extends the store list model with Epoxy's debug checks: the item setter calls onMutation before
 * assigning and returns this type for chaining, equals and hashCode add item and span count to the
 * base state, and the pre- and post-bind hooks verify the model stayed unchanged since it was
 * added to a controller.
 */
package ua.com.garralor.stores.ui.select.controller;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import ua.com.garralor.stores.ui.StoreModel;

public class StoreEpoxyModel_ extends StoreEpoxyModel
    implements GeneratedModel<View>, StoreEpoxyModelBuilder {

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
    if (!(o instanceof StoreEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreEpoxyModel_ that = (StoreEpoxyModel_) o;
    // Null-safe: models with two null items are equal here, while a null item and a non-null one
    // differ.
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
    // Hashes the same fields equals checks, keeping equal models' hashes equal; e.g. base hash 0,
    // a null item and span count 2 give 0, then 0, then 31*0+2 = 2.
    result = result + (item != null ? item.hashCode() : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "StoreEpoxyModel_{" +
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
  public StoreEpoxyModel_ item(@NonNull StoreModel item) {
    // Called ahead of the assignment so that editing a model that is already added to a controller
    // is reported.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
  }

  @Override
  public StoreEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }
}
