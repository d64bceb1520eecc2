/*
 * Epoxy model for a category row that adds chained setters, equality and debug checks on top of
 * CategoryEpoxyModel. Each setter calls onMutation before storing its value, so Epoxy can reject
 * changes made after the model was added to a controller. equals and hashCode feed Epoxy's
 * diffing: they compare the item and the span count by value but treat the onCollapseToggle
 * callback only as set or unset. handlePreBind and handlePostBind recheck the model's state around
 * binding.
 */
package ua.com.garralor.discount.ui.discounts;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CategoryEpoxyModel_ extends CategoryEpoxyModel implements GeneratedModel<View>, CategoryEpoxyModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View dataBindingRoot,
      final int position) {
    // Throws if any compared property changed since addTo. This catches models edited after being
    // given to the controller but before their view was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CategoryEpoxyModel_ item(@NonNull CategoryModel item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public CategoryEpoxyModel_ onCollapseToggle(
      @NonNull Function1<? super CategoryModel, Unit> onCollapseToggle) {
    onMutation();
    this.onCollapseToggle = onCollapseToggle;
    return this;
  }

  @Override
  public CategoryEpoxyModel_ spanCount(int spanCount) {
    onMutation();
    super.setSpanCount(spanCount);
    return this;
  }

  @Override
  public CategoryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * id_4 and id_3 both set a CharSequence key. id_3 satisfies the builder interface, while id_4
   * returns the concrete type so chaining can continue.
   */
  public CategoryEpoxyModel_ id_4(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryEpoxyModelBuilder id_3(CharSequence key) {
    return id_4(key);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CategoryEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CategoryEpoxyModel_ that = (CategoryEpoxyModel_) o;
    // Only whether a callback is present is compared, so replacing one lambda with another does
    // not by itself make two models unequal.
    if ((onCollapseToggle == null) != (that.onCollapseToggle == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return getSpanCount() == that.getSpanCount();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The callback adds 1 or 0 to the hash, mirroring equals, so equal models always produce equal
    // hash codes.
    result = 28629151 * result + (onCollapseToggle != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "CategoryEpoxyModel_{item=" + item
        + ", spanCount=" + getSpanCount()
        + "}" + super.toString();
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }
}
