/*
 * Concrete Epoxy model for a rating row that adds a fluent item setter, value equality over item
 * and span count, and checks that the model is not changed once added to a controller. addTo
 * records the state, item calls onMutation before assigning, and both bind hooks validate against
 * the recorded state.
 */
package ua.com.garralor.valsarex.ui.review.reviews;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class RatingEpoxyModel_ extends RatingEpoxyModel implements GeneratedModel<View> {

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
    if (!(o instanceof RatingEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RatingEpoxyModel_ that = (RatingEpoxyModel_) o;
    // A null item equals only another null item. This model has no callback, so item and span
    // count alone decide equality.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }

    return getSpanCount() == that.getSpanCount();
  }

  @Override
  public int hashCode() {
    int result = 28629151 * super.hashCode();
    result += (item != null ? item.hashCode() : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public RatingEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public RatingEpoxyModel_ item(@NonNull RatingUiModel item) {
    // This must run before the write so that changing a model already added to a controller is
    // caught.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public String toString() {
    return "RatingEpoxyModel_{"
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
  public void unbind(View view) {
    super.unbind(view);
  }
}
