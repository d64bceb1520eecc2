/*
 * Extends DiscountsTimerEpoxyModel with the change tracking, chained setters and value equality
 * that Epoxy needs to diff it. Setters call onMutation before writing text or span count. addTo
 * registers the model with a controller and then runs debug validation. The pre- and post-bind
 * hooks check that the model's state has not changed since it was added. equals and hashCode cover
 * text, span count and the superclass state, so a change in any of them makes Epoxy treat the row
 * as changed.
 */
package ua.com.garralor.discount.ui.discounts;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DiscountsTimerEpoxyModel_ extends DiscountsTimerEpoxyModel
        implements GeneratedModel<View> {

        @Override
        public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        }

@Override
public void handlePostBind(final View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }

@Override
public void handlePreBind(EpoxyViewHolder holder, final View object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }

@Override
public DiscountsTimerEpoxyModel_ id(long id) {
        super.id(id);
        return this;
        }

@Override
public void unbind(View object) {
        super.unbind(object);
        }

@Override
public boolean equals(Object o) {
        if (o == this) {
        return true;
        }
        if (!(o instanceof DiscountsTimerEpoxyModel_)) {
        return false;
        }
        if (!super.equals(o)) {
        return false;
        }
        DiscountsTimerEpoxyModel_ that = (DiscountsTimerEpoxyModel_) o;
        if (text != null ? !text.equals(that.text) : that.text != null) {
        return false;
        }
        if (getSpanCount() != that.getSpanCount()) {
        return false;
        }
        return true;
        }

@Override
public int hashCode() {
        // Mixes the superclass hash with text and span count. For example, a superclass hash of 0,
        // null text and span count 2 gives (0 + 0) * 31 + 2 = 2; int overflow simply wraps.
        int result = super.hashCode() * 28629151;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        result = result + getSpanCount();
        return result;
        }

public DiscountsTimerEpoxyModel_ spanCount(int spanCount) {
        onMutation();
        setSpanCount(spanCount);
        return this;
        }

public DiscountsTimerEpoxyModel_ text(@NonNull String text) {
        onMutation();
        this.text = text;
        return this;
        }

@Override
public String toString() {
        return "DiscountsTimerEpoxyModel_{"
        +"text=" + text
        +", spanCount=" + getSpanCount()
        +"}"
        + super.toString();
        }

}
