/*
 * Concrete Epoxy model for a review comment row, adding fluent setters, value equality and
 * mutation checks to ReviewCommentEpoxyModel. The answer callback is read and written through
 * getOnAnswerClick and setOnAnswerClick, while item is set directly. Each setter calls onMutation
 * first, addTo records the state, and the bind hooks check against it.
 */
package ua.com.garralor.valsarex.ui.review.reviews;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.review.ReviewCommentUiModel;

public class ReviewCommentEpoxyModel_ extends ReviewCommentEpoxyModel implements GeneratedModel<View>, ReviewCommentEpoxyModelBuilder {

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
    if (!(o instanceof ReviewCommentEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReviewCommentEpoxyModel_ that = (ReviewCommentEpoxyModel_) o;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }

    // Only whether an answer callback is set counts, so replacing one callback with another keeps
    // the models equal.
    if ((getOnAnswerClick() == null) != (that.getOnAnswerClick() == null)) {
      return false;
    }

    return getSpanCount() == that.getSpanCount();
  }

  @Override
  public int hashCode() {
    int result = 28629151 * super.hashCode();
    result += (item != null ? item.hashCode() : 0);
    result = 31 * result + (getOnAnswerClick() != null ? 1 : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "ReviewCommentEpoxyModel_{"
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
  public ReviewCommentEpoxyModelBuilder withTextId(CharSequence textId) {
    // Returns the builder type, with the id derived from the text through applyTextId.
    return applyTextId(textId);
  }

  @Override
  public ReviewCommentEpoxyModel_ item(@NonNull ReviewCommentUiModel item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public ReviewCommentEpoxyModel_ onAnswerClick(Function1<? super Long, Unit> function) {
    onMutation();
    setOnAnswerClick(function);
    return this;
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
  }

  @Override
  public ReviewCommentEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets the id from a character sequence through the base id overload, so the same text always
   * gives the same row id across rebuilds.
   */
  public ReviewCommentEpoxyModel_ applyTextId(CharSequence textId) {
    super.id(textId);
    return this;
  }
}
