/*
 * Concrete Epoxy model for a sort-type row that adds fluent setters, value equality and mutation
 * checks to SortTypeEpoxyModel. Each setter calls onMutation before writing its field. addTo
 * records the model state when it joins a controller. The pre-bind and post-bind hooks then
 * compare against that record, so a change made after adding is reported.
 */
package ua.com.garralor.valsarex.ui.product.list.sort;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SortTypeEpoxyModel_ extends SortTypeEpoxyModel implements GeneratedModel<View>, SortTypeEpoxyModelBuilder {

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
    if (!(o instanceof SortTypeEpoxyModel_)) {
      return false;
    }
    // Equality covers the item, whether a click callback is present, and the span count. Two
    // different lambdas still compare equal, so swapping the callback alone does not count as a
    // change.
    if (!super.equals(o)) {
      return false;
    }
    SortTypeEpoxyModel_ that = (SortTypeEpoxyModel_) o;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }

    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    return getSpanCount() == that.getSpanCount();
  }

  @Override
  public int hashCode() {
    // With a null item and no callback, the result is 31 * (31 * (28629151 * super.hashCode()) +
    // 0) + spanCount, which keeps hashCode consistent with equals.
    int result = 28629151 * super.hashCode();
    result += (item != null ? item.hashCode() : 0);
    result = 31 * result + (onItemClick != null ? 1 : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "SortTypeEpoxyModel_{"
        + "item=" + item
        + ", spanCount=" + getSpanCount()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SortTypeEpoxyModelBuilder withIds(Number[] number) {
    // Delegates to the varargs id overload, which builds the row id from the numbers given.
    return id(number);
  }

  @Override
  public SortTypeEpoxyModel_ item(@NonNull SortTypeModel item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public SortTypeEpoxyModel_ onItemClick(@NonNull Function1<? super SortTypeModel, kotlin.Unit> onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
  }

  @Override
  public SortTypeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SortTypeEpoxyModel_ id(Number... number) {
    super.id(number);
    return this;
  }
}
