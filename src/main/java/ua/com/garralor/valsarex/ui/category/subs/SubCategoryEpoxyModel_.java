/*
 * Wraps SubCategoryEpoxyModel so an Epoxy controller can add it with change checks. The item
 * setter calls onMutation before storing a CategoryModel, addTo turns on debug validation, and the
 * pre- and post-bind hooks confirm the model still matches its state at add time. equals and
 * hashCode cover the item and span count, which Epoxy diffing compares to decide whether a row
 * must be rebound.
 */
package ua.com.garralor.valsarex.ui.category.subs;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SubCategoryEpoxyModel_ extends SubCategoryEpoxyModel implements GeneratedModel<View>, SubCategoryEpoxyModelBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        // The parent adds the model first, then addWithDebugValidation records the state that the
        // bind hooks later compare against, so this order must be kept.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubCategoryEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SubCategoryEpoxyModel_ that = (SubCategoryEpoxyModel_) o;
        // Null-safe comparison: two null items count as equal, while a null and a non-null item do
        // not.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        return getSpanCount() == that.getSpanCount();
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Example: a super.hashCode() of 1, a null item and a span count of 1 give 28629151, then
        // 31 * 28629151 + 1 = 887503682; larger values wrap around in int arithmetic without
        // error.
        _result = 28629151 * _result + (item != null ? item.hashCode() : 0);
        _result = 31 * _result + getSpanCount();
        return _result;
    }

    @Override
    public String toString() {
        return "SubCategoryEpoxyModel_{" +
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
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SubCategoryEpoxyModelBuilder idsFromNumbers(Number[] numbers) {
        return setIdsFromNumbers(numbers);
    }

    @Override
    public SubCategoryEpoxyModel_ item(@NonNull CategoryModel item) {
        // onMutation runs before the field changes, so a change made after the model joined a
        // controller is rejected while validation is on, rather than leaving the list out of sync.
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public SubCategoryEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Folds the numbers into a single long id through EpoxyModel.id(Number...); the builder's
     * idsFromNumbers delegates here.
     */
    public SubCategoryEpoxyModel_ setIdsFromNumbers(Number... numbers) {
        super.id(numbers);
        return this;
    }
}
