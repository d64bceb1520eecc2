/*
 * Footer menu row model for an Epoxy controller, with chained setters for id and item. equals and
 * hashCode compare the base state, item and span count. The pre- and post-bind hooks check that
 * this state has not changed since the model was added.
 */
package ua.com.garralor.main.ui.page.menu;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

// @formatter:off
public class FooterMenuItemEpoxyModel_ extends FooterMenuItemEpoxyModel
    implements GeneratedModel<View>, FooterMenuItemEpoxyModelBuilder {

  @Override
  public FooterMenuItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FooterMenuItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the bind hooks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public FooterMenuItemEpoxyModel_ item(@NonNull FooterMenuItemModel item) {
    // Called before the write so the base class can catch changes to a model already added to a
    // controller.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FooterMenuItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;

    FooterMenuItemEpoxyModel_ that = (FooterMenuItemEpoxyModel_) o;

    // Null-safe: two null items are equal, but a null and a non-null item are not.
    if (item != null ? !item.equals(that.item) : that.item != null) return false;
    return getSpanCount() == that.getSpanCount();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // 28629151 == 31^5
    result = 28629151 * result + (item != null ? item.hashCode() : 0);
    // Example: base hash 1, a null item and span count 1 give 28629151, then 31 * 28629151 + 1 =
    // 887503682; larger values wrap around int.
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "FooterMenuItemEpoxyModel_{" +
        "item=" + item +
        ", spanCount=" + getSpanCount() +
        "}" + super.toString();
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }
}
// @formatter:on
