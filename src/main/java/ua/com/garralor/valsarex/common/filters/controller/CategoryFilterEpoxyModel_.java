/*
 * Wraps a category filter row so an Epoxy controller can display it. Callers chain id, item and
 * level on one instance and then call addTo; the item and level setters run the mutation check
 * before changing state. addTo records the model's hashCode, and the pre-bind and post-bind hooks
 * compare the current hash against it. Any field folded into hashCode must therefore stay fixed
 * from adding until binding ends.
 */
package ua.com.garralor.valsarex.common.filters.controller;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import ua.com.garralor.valsarex.common.filters.CategoryFilterModel;

public class CategoryFilterEpoxyModel_ extends CategoryFilterEpoxyModel implements GeneratedModel<View>, CategoryFilterEpoxyModelBuilder  {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the add-time hashCode that both bind hooks check against; without it those hooks have
    // nothing to compare.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A parent-class instance that is not this subclass never counts as equal.
    if (!(o instanceof CategoryFilterEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoryFilterEpoxyModel_ that = (CategoryFilterEpoxyModel_) o;
    // Null-safe comparison: two null items match, while one null item and one set item do not.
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
    // Example: with a super hash of 1, a null item and a span count of 2, the result goes 923521,
    // then 28629151, then 887503683; larger inputs wrap on int overflow.
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "CategoryFilterEpoxyModel_{"
        + "item=" + item
        + ", level=" + getLevel()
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
    // A hash mismatch here means a change happened after addTo but before binding started.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryFilterEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryFilterEpoxyModel_ item(@NonNull CategoryFilterModel item) {
    // The check comes before the assignment, so a rejected change leaves the old item in place.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public CategoryFilterEpoxyModel_ level(int level) {
    onMutation();
    // Level is read back by toString through getLevel.
    setLevel(level);
    return this;
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }

  @Override
  public CategoryFilterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }
}
