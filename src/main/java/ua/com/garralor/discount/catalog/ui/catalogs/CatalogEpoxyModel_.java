/*
 * Catalog row model for an Epoxy list whose setters record the item and click callback, calling
 * onMutation first so Epoxy can flag a change made after the model was added to a controller.
 * equals and hashCode feed Epoxy's diffing and its checks before and after binding. Those checks
 * compare the model's current state with the state seen when addTo ran. Setters and id overloads
 * return this so calls chain.
 */
package ua.com.garralor.discount.catalog.ui.catalogs;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.discount.catalog.repo.Catalog;

public class CatalogEpoxyModel_ extends CatalogEpoxyModel
    implements GeneratedModel<View>, CatalogEpoxyModelBuilder {
  public CatalogEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CatalogEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CatalogEpoxyModel_ that = (CatalogEpoxyModel_) o;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // Click listeners are compared only by presence
    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    if (getSpanCount() != that.getSpanCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 28629151 * result + (item != null ? item.hashCode() : 0);
    // Mirrors equals: any non-null callback adds 1, so two models with the same item and span
    // count but different lambda instances hash alike and are not treated as changed.
    result = 31 * result + (onItemClick != null ? 1 : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "CatalogEpoxyModel_{" +
        "item=" + item +
        ", spanCount=" + getSpanCount() +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, View object, final int position) {
    // Runs before binding and throws with this message if the model's hashCode no longer matches
    // the value recorded when it was added, for example after a setter was called on a model
    // already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CatalogEpoxyModelBuilder id_3(Number... ids) {
    // Delegates to id_4 so the builder interface returns through the concrete type's id handling;
    // the base class folds all given numbers into a single id.
    return id_4(ids);
  }

  @Override
  public CatalogEpoxyModel_ item(@NonNull Catalog item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public CatalogEpoxyModel_ onItemClick(@NonNull Function1<? super Catalog, Unit> onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }

  @Override
  public CatalogEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CatalogEpoxyModel_ id_4(Number... ids) {
    super.id(ids);
    return this;
  }
}
