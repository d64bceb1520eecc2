package ua.com.garralor.beacons.ui.offers.tab.notifications;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model generated for NotificationEpoxyModel; setters call onMutation so changes after adding to a
 * controller are caught.
 */
public class NotificationEpoxyModel_ extends NotificationEpoxyModel implements GeneratedModel<View>, NotificationEpoxyModelBuilder {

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
    if (!(o instanceof NotificationEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotificationEpoxyModel_ that = (NotificationEpoxyModel_) o;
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
    int result = super.hashCode();
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onItemClick != null ? 1 : 0);
    result = 31 * result + getSpanCount();
    return result;
  }

  @Override
  public String toString() {
    return "NotificationEpoxyModel_{" +
        "item=" + item +
        "onItemClick=" + onItemClick +
        "}" + super.toString();
  }

  @Override
  public NotificationEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public NotificationEpoxyModel_ item(@NonNull NotificationUiModel item) {
    onMutation();
    this.item = item;
    return this;
  }

  public NotificationEpoxyModel_ onItemClick(@NonNull Function1<? super NotificationUiModel, Unit> onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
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
