/*
 * Prepares DestinationEpoxyModel for use in an Epoxy controller. The item and onItemClick setters
 * call onMutation before writing, addTo starts debug validation, and the pre- and post-bind hooks
 * fail if the model changed after being added. Ids come from text instead of numbers, and equality
 * looks at the item, whether a click handler is set, and the span count.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DestinationEpoxyModel_ extends DestinationEpoxyModel implements GeneratedModel<View>, DestinationEpoxyModelBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the parent's add so that the recorded state matches the model as it was
        // added.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DestinationEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DestinationEpoxyModel_ that = (DestinationEpoxyModel_) o;
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        // Only whether a handler is present matters here, so replacing one handler with another
        // leaves the models equal and avoids a rebind.
        if ((onItemClick == null) != (that.onItemClick == null)) {
            return false;
        }
        return getSpanCount() == that.getSpanCount();
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 28629151 * _result + (item != null ? item.hashCode() : 0);
        // Mirrors equals: a set handler adds 1 and a missing one adds 0, keeping equal models on
        // equal hashes.
        _result = 31 * _result + (onItemClick != null ? 1 : 0);
        _result = 31 * _result + getSpanCount();
        return _result;
    }

    @Override
    public String toString() {
        // The handler is left out of the text, which shows only the item and the span count.
        return "DestinationEpoxyModel_{" +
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
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
        // Fails if the model was changed after addTo and before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DestinationEpoxyModelBuilder idsFromText(CharSequence text) {
        return setIdsFromText(text);
    }

    @Override
    public DestinationEpoxyModel_ item(@NonNull DestinationModel item) {
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public DestinationEpoxyModel_ onItemClick(@NonNull Function1<? super DestinationModel, Unit> onItemClick) {
        // The handler receives the clicked DestinationModel, and onMutation guards it like any
        // other property.
        onMutation();
        this.onItemClick = onItemClick;
        return this;
    }

    @Override
    public DestinationEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * EpoxyModel.id(CharSequence) turns the text into a long id, so equal texts always produce the
     * same id.
     */
    public DestinationEpoxyModel_ setIdsFromText(CharSequence text) {
        super.id(text);
        return this;
    }
}
