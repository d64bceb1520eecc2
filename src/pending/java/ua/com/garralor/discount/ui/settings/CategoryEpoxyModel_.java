/*
 * Extends CategoryEpoxyModel with the change tracking, chained setters and value equality Epoxy
 * uses to diff category rows. It also implements CategoryEpoxyModelBuilder, so callers can set id
 * and item through that interface. item calls onMutation before storing the value, and addTo adds
 * the model and then runs debug validation. The bind hooks check that the model's state is
 * unchanged since it was added. Two models are equal only when the superclass state, item and span
 * count all match.
 */
package ua.com.garralor.discount.ui.settings;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class CategoryEpoxyModel_ extends CategoryEpoxyModel
        implements GeneratedModel<View>,
                CategoryEpoxyModelBuilder {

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
public CategoryEpoxyModel_ id(long id) {
        super.id(id);
        return this;
        }

@Override
public CategoryEpoxyModelBuilder id_3(CharSequence id) {
        return id_4(id);
        }

public CategoryEpoxyModel_ id_4(CharSequence id) {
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
        if (!(o instanceof CategoryEpoxyModel_)) {
        return false;
        }
        if (!super.equals(o)) {
        return false;
        }
        CategoryEpoxyModel_ that = (CategoryEpoxyModel_) o;
        // Item comparison is null-safe: two null items count as equal, while a null and a non-null
        // item do not.
        if (item != null ? !item.equals(that.item) : that.item != null) {
        return false;
        }
        if (getSpanCount() != that.getSpanCount()) {
        return false;
        }
        return true;
        }

@Override
public int hashCode() {
        int result = super.hashCode() * 28629151;
        result = (result + (item != null ? item.hashCode() : 0)) * 31;
        result = result + getSpanCount();
        return result;
        }

@Override
public CategoryEpoxyModel_ item(@NonNull CategoryUiModel item) {
        onMutation();
        this.item = item;
        return this;
        }

@Override
public String toString() {
        return "CategoryEpoxyModel_{"
        +"item=" + item
        +", spanCount=" + getSpanCount()
        +"}"
        + super.toString();
        }

}
