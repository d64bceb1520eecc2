/*
 * Readies DeliveryStoreEpoxyModel for an Epoxy controller. A DeliveryStoresUiModel set through
 * item goes through onMutation, addTo records state for debug validation, and the pre- and
 * post-bind hooks fail if the model changed since then. equals and hashCode compare the item and
 * span count, which lets diffing skip rows whose content is unchanged.
 */
package ua.com.garralor.valsarex.ui.delivery;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DeliveryStoreEpoxyModel_ extends DeliveryStoreEpoxyModel implements GeneratedModel<View>, DeliveryStoreEpoxyModelBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow the parent's add, because it records the state that the bind hooks compare.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeliveryStoreEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DeliveryStoreEpoxyModel_ that = (DeliveryStoreEpoxyModel_) o;
        // Two null items match, but a null item never matches a set one.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        return getSpanCount() == that.getSpanCount();
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 28629151 * _result + (item != null ? item.hashCode() : 0);
        // Example: a super.hashCode() of 2, an item hash of 0 and a span count of 1 give 28629151
        // * 2 = 57258302, then 31 * 57258302 + 1 = 1775007363.
        _result = 31 * _result + getSpanCount();
        return _result;
    }

    @Override
    public String toString() {
        return "DeliveryStoreEpoxyModel_{" +
                "item=" + item +
                ", spanCount=" + getSpanCount() +
                "}" + super.toString();
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
    }

    @Override
    public void handlePostBind(final View object, int position) {
        // Fails if the bind itself changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DeliveryStoreEpoxyModelBuilder idsFromNumbers(Number[] numbers) {
        return setIdsFromNumbers(numbers);
    }

    @Override
    public DeliveryStoreEpoxyModel_ item(@NonNull DeliveryStoresUiModel item) {
        // Called before the write so that a model already added to a controller is not changed
        // silently.
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public DeliveryStoreEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    public DeliveryStoreEpoxyModel_ setIdsFromNumbers(Number... numbers) {
        // Folds the numbers into one long id, so the same numbers in the same order give the same
        // id.
        super.id(numbers);
        return this;
    }
}
