/*
 * Epoxy model for the discounts footer that adds a text setter and a span-count setter on top of
 * DiscountsFooterEpoxyModel. Both setters call onMutation before changing state. The debug checks
 * run at addTo and around binding, so a change made after the model joins a controller is
 * reported. equals and hashCode compare the text and the span count by value, so the diff treats
 * two footers with the same text and span as unchanged.
 */
package ua.com.garralor.discount.ui.discounts;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DiscountsFooterEpoxyModel_ extends DiscountsFooterEpoxyModel implements GeneratedModel<View> {
  @Override
  public void addTo(EpoxyController controller) {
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

  public DiscountsFooterEpoxyModel_ text(@NonNull String text) {
    onMutation();
    this.text = text;
    return this;
  }

  /**
   * The span count is stored through the parent's setSpanCount, and equals and hashCode read it
   * back with getSpanCount.
   */
  public DiscountsFooterEpoxyModel_ spanCount(int spanCount) {
    onMutation();
    super.setSpanCount(spanCount);
    return this;
  }

  @Override
  public DiscountsFooterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DiscountsFooterEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DiscountsFooterEpoxyModel_ that = (DiscountsFooterEpoxyModel_) o;
    // Two null texts count as equal, but a null text and a non-null text do not.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return getSpanCount() == that.getSpanCount();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The text contributes its own hash, or 0 when null, which keeps the hash in step with the
    // null handling in equals.
    result = 28629151 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "DiscountsFooterEpoxyModel_{text=" + text
        + ", spanCount=" + getSpanCount()
        + "}" + super.toString();
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }
}
