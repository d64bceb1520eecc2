/*
 * Epoxy model for a discount row that extends DiscountEpoxyModel with chained setters for the item
 * and three click callbacks. It also gives the model value equality for Epoxy's diffing. Every
 * setter first calls onMutation, so a value set after the model has been added to a controller is
 * reported rather than silently missed. handlePreBind and handlePostBind check before and after
 * binding that the state recorded at addTo still holds. equals and hashCode compare the item and
 * the span count by value and each callback only by whether it is present.
 */
package ua.com.garralor.discount.ui.discounts;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.discount.ui.DiscountModel;

public class DiscountEpoxyModel_ extends DiscountEpoxyModel implements GeneratedModel<View>, DiscountEpoxyModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo attaches the model to the controller. addWithDebugValidation then records its
    // state for the later checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View dataBindingRoot,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DiscountEpoxyModel_ item(@NonNull DiscountModel item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public DiscountEpoxyModel_ onItemClick(
      @NonNull Function1<? super DiscountModel, Unit> onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  @Override
  public DiscountEpoxyModel_ onShowOnMapClick(
      @NonNull Function1<? super DiscountModel, Unit> onShowOnMapClick) {
    onMutation();
    this.onShowOnMapClick = onShowOnMapClick;
    return this;
  }

  @Override
  public DiscountEpoxyModel_ onAddToPlannerClick(
      @NonNull Function1<? super DiscountModel, Unit> onAddToPlannerClick) {
    onMutation();
    this.onAddToPlannerClick = onAddToPlannerClick;
    return this;
  }

  @Override
  public DiscountEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DiscountEpoxyModel_ id_4(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DiscountEpoxyModelBuilder id_3(CharSequence key) {
    return id_4(key);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DiscountEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DiscountEpoxyModel_ that = (DiscountEpoxyModel_) o;
    // Each of the three callbacks counts only as set or unset. Two models showing the same item
    // with different lambdas are therefore equal, and a new lambda alone does not make the models
    // differ.
    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    if ((onShowOnMapClick == null) != (that.onShowOnMapClick == null)) {
      return false;
    }
    if ((onAddToPlannerClick == null) != (that.onAddToPlannerClick == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // getSpanCount comes from the parent class. It is part of equality even though this model,
    // unlike the category model, has no span-count setter.
    return getSpanCount() == that.getSpanCount();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Every field compared in equals feeds the hash, with each callback counted as 1 or 0, so
    // models that are equal always hash the same.
    result = 28629151 * result + (onItemClick != null ? 1 : 0);
    result = 31 * result + (onShowOnMapClick != null ? 1 : 0);
    result = 31 * result + (onAddToPlannerClick != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "DiscountEpoxyModel_{item=" + item
        + ", spanCount=" + getSpanCount()
        + "}" + super.toString();
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }
}
