/*
 * Extends CartProductEpoxyModel with chainable setters, equality and checks on model state that
 * Epoxy relies on when diffing and binding. The item and clicks setters call onMutation before
 * writing a field. The pre-bind and post-bind hooks verify that the model has not changed since it
 * was added to a controller. equals and hashCode compare item by value but clicks only by whether
 * it is set. Replacing one click handler with another therefore is not seen as a change.
 */
package ua.com.garralor.selfscan.ui.cart;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class CartProductEpoxyModel_ extends CartProductEpoxyModel implements GeneratedModel<View>,
        CartProductEpoxyModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Called after the base class has added the model, so the debug checks run against a model
        // that is already registered.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CartProductEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CartProductEpoxyModel_ that = (CartProductEpoxyModel_) o;
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        // Only null versus non-null matters here, so two models with different handler objects
        // still compare equal and no rebind is triggered.
        if ((clicks == null) != (that.clicks == null)) {
            return false;
        }
        return getSpanCount() == that.getSpanCount();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 28629151 * result + (item != null ? item.hashCode() : 0);
        // Adds 1 or 0 for clicks, matching equals, which checks only whether clicks is present.
        result = 31 * result + (clicks != null ? 1 : 0);
        result = 31 * result + getSpanCount();
        return result;
    }

    @Override
    public String toString() {
        return "CartProductEpoxyModel_{" +
                "item=" + item +
                ", clicks=" + clicks +
                ", spanCount=" + getSpanCount() +
                "}" + super.toString();
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
    }

    @Override
    public CartProductEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CartProductEpoxyModelBuilder id_3(CharSequence id) {
        // Meets the builder interface by delegating to id_4. That method returns the concrete
        // type, so later chained calls still reach every setter.
        return id_4(id);
    }

    public CartProductEpoxyModel_ id_4(CharSequence id) {
        super.id(id);
        return this;
    }

    public CartProductEpoxyModel_ item(@NonNull CartProductUiModel item) {
        // Runs before the assignment so the base class can detect a change made after the model
        // was added to a controller.
        onMutation();
        this.item = item;
        return this;
    }

    public CartProductEpoxyModel_ clicks(@NonNull CartProductClicks clicks) {
        onMutation();
        this.clicks = clicks;
        return this;
    }

    @Override
    public void handlePostBind(View view, int position) {
        // Runs after binding and catches changes made to the model by the bind call itself.
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, View view, final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }
}
