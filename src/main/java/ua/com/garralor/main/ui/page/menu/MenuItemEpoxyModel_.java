/*
 * Menu row model for an Epoxy controller, holding a menu item and a divider flag; each setter
 * calls onMutation and returns this for chaining. equals and hashCode cover the base state, item
 * and span count. The bind hooks verify that this state is unchanged since the model was added.
 */
package ua.com.garralor.main.ui.page.menu;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

// @formatter:off
public class MenuItemEpoxyModel_ extends MenuItemEpoxyModel
    implements GeneratedModel<View>, MenuItemEpoxyModelBuilder {

  @Override
  public MenuItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Snapshots the state on add so handlePreBind and handlePostBind can compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public MenuItemEpoxyModel_ item(@NonNull MenuItemModel item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public MenuItemEpoxyModel_ showDivider(boolean showDivider) {
    onMutation();
    // Stored through the base setter rather than a field, with onMutation called first, as for
    // item.
    setShowDivider(showDivider);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MenuItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;

    MenuItemEpoxyModel_ that = (MenuItemEpoxyModel_) o;

    if (item != null ? !item.equals(that.item) : that.item != null) return false;
    return getSpanCount() == that.getSpanCount();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Fails if the model changed after being added; the message and position identify the case.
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
    // With base hash 2, a null item and span count 3: 2 * 28629151 = 57258302, then 31 * 57258302
    // + 3 = 1775007365.
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "MenuItemEpoxyModel_{" +
        "item=" + item +
        ", showDivider=" + getShowDivider() +
        ", spanCount=" + getSpanCount() +
        "}" + super.toString();
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }
}
// @formatter:on
