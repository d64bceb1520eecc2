/*
 * Adapts NavMenuItemEpoxyModel for an Epoxy controller. Fluent setters for item, label, enabled
 * and onClick each call onMutation before they write. addTo enables change tracking, and the two
 * bind hooks check that the model still matches the state it had when added. equals and hashCode
 * decide when two menu rows count as the same content for diffing, and the click handler counts
 * only by whether it is set.
 */
package ua.com.garralor.valsarex.ui.custom.navmenu;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NavMenuItemEpoxyModel_ extends NavMenuItemEpoxyModel implements GeneratedModel<View>, NavMenuItemEpoxyModelBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation must follow the parent's add so that it records the state the
        // bind hooks check.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NavMenuItemEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NavMenuItemEpoxyModel_ that = (NavMenuItemEpoxyModel_) o;
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        if (label != null ? !label.equals(that.label) : that.label != null) {
            return false;
        }
        // enabled lives in the parent, so it is read through getEnabled rather than a field.
        if (getEnabled() != that.getEnabled()) {
            return false;
        }
        // Click handlers are compared only by presence, so a new lambda instance alone neither
        // makes the models unequal nor forces a rebind.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return getSpanCount() == that.getSpanCount();
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 28629151 * _result + (item != null ? item.hashCode() : 0);
        _result = 31 * _result + (label != null ? label.hashCode() : 0);
        // true adds 1 and false adds 0; for example, enabled with every earlier part equal to 0
        // gives 31 * 0 + 1 = 1.
        _result = 31 * _result + (getEnabled() ? 1 : 0);
        // As in equals, only whether onClick is set contributes, as 1 or 0, so swapping one
        // handler for another keeps the hash.
        _result = 31 * _result + (onClick != null ? 1 : 0);
        _result = 31 * _result + getSpanCount();
        return _result;
    }

    /**
     * The click handler is left out of the text, and the parent's own text follows the closing
     * brace.
     */
    @Override
    public String toString() {
        return "NavMenuItemEpoxyModel_{" +
                "item=" + item +
                ", label=" + label +
                ", enabled=" + getEnabled() +
                ", spanCount=" + getSpanCount() +
                "}" + super.toString();
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
    }

    @Override
    public void handlePostBind(final View object, int position) {
        // Catches changes made while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
        // Catches changes made between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NavMenuItemEpoxyModelBuilder idsFromNumbers(Number[] numbers) {
        return setIdsFromNumbers(numbers);
    }

    @Override
    public NavMenuItemEpoxyModel_ item(@NonNull NavMenuItem item) {
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public NavMenuItemEpoxyModel_ label(@NonNull String label) {
        onMutation();
        this.label = label;
        return this;
    }

    @Override
    public NavMenuItemEpoxyModel_ enabled(boolean enabled) {
        onMutation();
        // Unlike item, label and onClick, which are written as fields, this value is stored
        // through the parent's setter.
        super.setEnabled(enabled);
        return this;
    }

    @Override
    public NavMenuItemEpoxyModel_ onClick(@NonNull Function0<Unit> onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public NavMenuItemEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    public NavMenuItemEpoxyModel_ setIdsFromNumbers(Number... numbers) {
        // Combines the numbers into one long id, so the same numbers in the same order give the
        // same id.
        super.id(numbers);
        return this;
    }
}
