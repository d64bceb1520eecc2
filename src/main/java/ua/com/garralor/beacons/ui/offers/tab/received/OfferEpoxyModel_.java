package ua.com.garralor.beacons.ui.offers.tab.received;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;



/**
 * Epoxy model generated for OfferEpoxyModel; setters call onMutation so changes after adding to a
 * controller are caught.
 */
public class OfferEpoxyModel_ extends OfferEpoxyModel implements GeneratedModel<View>, OfferEpoxyModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfferEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfferEpoxyModel_ that = (OfferEpoxyModel_) o;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    return getSpanCount() == that.getSpanCount();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (controller != null ? 1 : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "OfferEpoxyModel_{" +
        "item=" + item +
        "listener=" + listener +
        "controller=" + controller +
        "}" + super.toString();
  }

  @Override
  public OfferEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfferEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public OfferEpoxyModel_ item(@NonNull ReceivedOfferUiModel item) {
    onMutation();
    this.item = item;
    return this;
  }

  public OfferEpoxyModel_ listener(@NonNull ReceivedOfferClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public OfferEpoxyModel_ controller(@NonNull ReceivedOffersController controller) {
    onMutation();
    this.controller = controller;
    return this;
  }

  @Override
  public void handlePostBind(View view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, View view, final int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }
}
