/*
 * Holds the state of one review row and connects it to the Epoxy bind, unbind and visibility
 * lifecycle. The setters for listeners, item, callbacks and span count call onMutation() before
 * they write, so changes made after the model was added to a controller can be caught.
 * handlePreBind and handlePostBind check that the state has not changed since addTo recorded it.
 * Optional listeners are stored in fields and called from the lifecycle overrides. equals and
 * hashCode compare the item and span count by value, but listeners and click callbacks only by
 * whether they are set.
 */
package ua.com.garralor.valsarex.ui.review.reviews;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.review.ReviewUiModel;

/**
 * An {@link com.airbnb.epoxy.EpoxyModel} that stores the {@link
 * com.airbnb.epoxy.EpoxyAttribute} fields of {@link ReviewEpoxyModel}
 * to be used when binding it to a view.
 * <p>
 */
public class ReviewEpoxyModel_ extends ReviewEpoxyModel
        implements GeneratedModel<View>, ReviewEpoxyModelBuilder {

    /**
     * All four listeners default to null, and each lifecycle hook skips its call while the
     * matching field is null.
     */
    private OnModelBoundListener<ReviewEpoxyModel_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ReviewEpoxyModel_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ReviewEpoxyModel_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ReviewEpoxyModel_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at the moment it is added, which the later validate calls
        // compare against.
        addWithDebugValidation(controller);
    }
    
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
        // Runs before the view is bound and throws with this message if any setter changed the
        // model after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final View object, int position) {
        // Called after the view is bound, so the listener sees the view already filled in.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked again after the listener runs, so a listener that changes the model is reported
        // too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    
    @Override
    public ReviewEpoxyModel_ onBind(
            OnModelBoundListener<ReviewEpoxyModel_, View> listener) {
        // onMutation() comes before the assignment, so a model that is already added can be
        // rejected before its state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override 
    public void unbind(View object) {
        // The base unbind runs first and the listener runs after it, the reverse of the order in
        // the visibility hooks.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }
    @Override
    public ReviewEpoxyModel_ onUnbind(
            OnModelUnboundListener<ReviewEpoxyModel_, View> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final View object) {
        // In both visibility hooks the listener is called before the base implementation.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ReviewEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ReviewEpoxyModel_, View> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }
    
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final View object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ReviewEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ReviewEpoxyModel_, View> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ReviewEpoxyModel_ item(ReviewUiModel item) {
        onMutation();
        this.item = item;
        return this;
    }

    /**
     * This getter only reads the field and does not call onMutation(), so it is safe to call while
     * validating.
     */
    public ReviewUiModel item() {
        return item;
    }

    @Override
    public ReviewEpoxyModel_ onLikeClick(Function1<? super Long, Unit> onLikeClick) {
        onMutation();
        this.onLikeClick = onLikeClick;
        return this;
    }

    public Function1<? super Long, Unit> onLikeClick() {
        return onLikeClick;
    }

    @Override
    public ReviewEpoxyModel_ onDislikeClick(Function1<? super Long, Unit> onDislikeClick) {
        onMutation();
        this.onDislikeClick = onDislikeClick;
        return this;
    }

    public Function1<? super Long, Unit> onDislikeClick() {
        return onDislikeClick;
    }

    @Override
    public ReviewEpoxyModel_ onAddCommentClick(Function1<? super Long, Unit> onAddCommentClick) {
        onMutation();
        this.onAddCommentClick = onAddCommentClick;
        return this;
    }

    public Function1<? super Long, Unit> onAddCommentClick() {
        return onAddCommentClick;
    }

    @Override
    public ReviewEpoxyModel_ spanCount(int spanCount) {
        onMutation();
        // The span count is stored in the superclass, and this getter reads it back from there.
        super.setSpanCount(spanCount);
        return this;
    }

    public int spanCount() {
        return super.getSpanCount();
    }


    @Override
    public ReviewEpoxyModel_ id(long id) {
        // The id, layout and span-size setters hand off to the superclass and narrow the return
        // type to ReviewEpoxyModel_ so chaining keeps working.
        super.id(id);
        return this;
    }

    @Override
    public ReviewEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ReviewEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ReviewEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ReviewEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ReviewEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ReviewEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ReviewEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ReviewEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ReviewEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ReviewEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ReviewEpoxyModel_ reset() {
        // Clears every field this class owns to null, or 0 for the span count, before
        // super.reset() clears the base state. A reused model therefore keeps nothing from its
        // last setup.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        item = null;
        onLikeClick = null;
        onDislikeClick = null;
        onAddCommentClick = null;
        super.setSpanCount(0);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof check also accepts subclasses. super.equals then compares the base fields
        // before the fields here.
        if (!(o instanceof ReviewEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        ReviewEpoxyModel_ that = (ReviewEpoxyModel_) o;
        // Listeners and click callbacks count only as set or unset. For example, two models with
        // the same item and span 2 are equal even if their onLikeClick lambdas differ, as long as
        // both are non-null.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        if ((onLikeClick == null) != (that.onLikeClick == null)) return false;
        if ((onDislikeClick == null) != (that.onDislikeClick == null)) return false;
        if ((onAddCommentClick == null) != (that.onAddCommentClick == null)) return false;
        if (getSpanCount() != that.getSpanCount()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener and callback adds only 1 or 0. With all of them unset,
        // item null and span count 2, the result is super.hashCode()*31^9 + 2. This uses int
        // arithmetic, which wraps on overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (onLikeClick != null ? 1 : 0);
        result = 31 * result + (onDislikeClick != null ? 1 : 0);
        result = 31 * result + (onAddCommentClick != null ? 1 : 0);
        result = 31 * result + getSpanCount();
        return result;
    }

    @Override
    public String toString() {
        // Only the item and span count are printed, and the superclass string is appended after
        // the closing brace.
        return "ReviewEpoxyModel_{" +
                "item=" + item +
                ", " + "spanCount=" + getSpanCount() +
                "}" + super.toString();
    }
}
