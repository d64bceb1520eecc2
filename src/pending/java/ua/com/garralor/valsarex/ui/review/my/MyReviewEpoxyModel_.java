/*
 * Concrete Epoxy model for a review row with a product click handler, adding fluent setters, value
 * equality and mutation checks to MyReviewEpoxyModel. Each setter calls onMutation before writing.
 * addTo records the state when the model joins a controller, and the bind hooks compare against
 * that record.
 */
package ua.com.garralor.valsarex.ui.review.my;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MyReviewEpoxyModel_ extends MyReviewEpoxyModel implements GeneratedModel<View>, MyReviewEpoxyModelBuilder {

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
    if (!(o instanceof MyReviewEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyReviewEpoxyModel_ that = (MyReviewEpoxyModel_) o;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }

    // Only the presence of the product click handler is compared, so a new lambda instance on each
    // rebuild does not make the model look changed.
    if ((onProductClick == null) != (that.onProductClick == null)) {
      return false;
    }
    return getSpanCount() == that.getSpanCount();
  }

  @Override
  public int hashCode() {
    int result = 28629151 * super.hashCode();
    result += (item != null ? item.hashCode() : 0);
    // The handler adds 1 when set and 0 otherwise, matching equals, which also looks only at
    // presence.
    result = 31 * result + (onProductClick != null ? 1 : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "MyReviewEpoxyModel_{"
        + "item=" + item
        + ", spanCount=" + getSpanCount()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(View object, int position) {
    // Reports a change made to the item or handler while the view was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MyReviewEpoxyModel_ item(@NonNull MyReviewUiModel item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public MyReviewEpoxyModel_ onProductClick(@NonNull Function1<? super String, Unit> onProductClick) {
    onMutation();
    this.onProductClick = onProductClick;
    return this;
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
  }

  @Override
  public MyReviewEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }
}
