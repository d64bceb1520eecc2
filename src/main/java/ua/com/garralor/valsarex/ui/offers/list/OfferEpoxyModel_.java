/*
 * Implements the offer row builder on top of OfferEpoxyModel: each data and listener setter calls
 * onMutation before writing, then returns the same instance for chaining. A controller adds the
 * model through addTo, and Epoxy then checks in handlePreBind and handlePostBind that its state
 * did not change before or during binding. Four optional listeners are kept here and called from
 * the bind, unbind and visibility callbacks. equals and hashCode cover the data fields but only
 * the presence of listeners and the click callback, and Epoxy uses them to decide whether a row
 * changed.
 */
package ua.com.garralor.valsarex.ui.offers.list;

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

public class OfferEpoxyModel_ extends OfferEpoxyModel implements GeneratedModel<View>, OfferEpoxyModelBuilder {
  /**
   * Optional lifecycle listeners; each stays null until its setter is called and is cleared again
   * by reset.
   */
  private OnModelBoundListener<OfferEpoxyModel_, View> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OfferEpoxyModel_, View> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OfferEpoxyModel_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OfferEpoxyModel_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model, then addWithDebugValidation lets Epoxy compare the model at
    // bind time with its state when added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object,
      final int position) {
    // Runs before the view is bound and fails with this message if a setter changed the model
    // after it was added, since the controller's diff would no longer describe it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs first and the state check follows, so a listener that changes this
    // model is caught by the check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OfferEpoxyModel_ onBind(
      OnModelBoundListener<OfferEpoxyModel_, View> onModelBoundListener) {
    // onMutation comes before the write so Epoxy can flag a change made after the model was added;
    // setting a listener counts as a change because equals compares listener presence.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The base unbind runs before the listener, so the listener sees the view after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OfferEpoxyModel_ onUnbind(
      OnModelUnboundListener<OfferEpoxyModel_, View> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final View object) {
    // Unlike unbind, the listener is told before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OfferEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfferEpoxyModel_, View> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final View object) {
    // Same order as the state callback: the listener gets this model, the view and the four
    // visibility measures, then the base class runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OfferEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OfferEpoxyModel_, View> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public OfferEpoxyModel_ itemWidth(Integer itemWidth) {
    // Width, cashback flag and span count go through the base setters, and each no-argument form
    // reads the value back through the base getter.
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public Integer itemWidth() {
    return super.getItemWidth();
  }

  @Override
  public OfferEpoxyModel_ isCashbackVisible(Boolean isCashbackVisible) {
    onMutation();
    super.setCashbackVisible(isCashbackVisible);
    return this;
  }

  @Override
  public Boolean isCashbackVisible() {
    return super.isCashbackVisible();
  }

  @Override
  public OfferEpoxyModel_ item(OfferModel item) {
    onMutation();
    // item and onItemClick are written straight to the inherited fields.
    this.item = item;
    return this;
  }

  public OfferModel item() {
    return item;
  }

  @Override
  public OfferEpoxyModel_ onItemClick(Function1<? super OfferModel, Unit> onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  public Function1<? super OfferModel, Unit> onItemClick() {
    return onItemClick;
  }

  @Override
  public OfferEpoxyModel_ spanCount(int spanCount) {
    onMutation();
    super.setSpanCount(spanCount);
    return this;
  }

  public int spanCount() {
    return super.getSpanCount();
  }

  @Override
  public OfferEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfferEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OfferEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OfferEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfferEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OfferEpoxyModel_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public OfferEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OfferEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OfferEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OfferEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OfferEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OfferEpoxyModel_ reset() {
    // Clears every field this class sets, to null or to 0 for span count, before the base reset,
    // so a reused instance starts empty.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setItemWidth(null);
    super.setCashbackVisible(null);
    this.item = null;
    this.onItemClick = null;
    super.setSpanCount(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OfferEpoxyModel_)) return false;
    // super.equals compares the state held by the base model before the fields below are checked.
    if (!super.equals(o)) return false;
    OfferEpoxyModel_ that = (OfferEpoxyModel_) o;
    // Listeners are compared only by presence: two models with different non-null listeners are
    // equal, so swapping a listener alone does not mark the row changed.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (getItemWidth() != null ? !getItemWidth().equals(that.getItemWidth()) : that.getItemWidth() != null) {
      return false;
    }
    if (isCashbackVisible() != null ? !isCashbackVisible().equals(that.isCashbackVisible()) : that.isCashbackVisible() != null) {
      return false;
    }
    // item uses OfferModel.equals, so a new but equal offer instance leaves the row unchanged.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // onItemClick is also compared by presence, so a new lambda on each rebuild does not mark the
    // row changed.
    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    if (getSpanCount() != that.getSpanCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each listener and onItemClick adds 1 if set and 0 if not, while data fields
    // add their own hash. With a base hash of 7 and only the bound listener set, this step gives
    // 31 * 7 + 1 = 218.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getItemWidth() != null ? getItemWidth().hashCode() : 0);
    _result = 31 * _result + (isCashbackVisible() != null ? isCashbackVisible().hashCode() : 0);
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    _result = 31 * _result + (onItemClick != null ? 1 : 0);
    _result = 31 * _result + getSpanCount();
    return _result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out, and the base model's text follows the closing
    // brace.
    return "OfferEpoxyModel_{" +
        "itemWidth=" + getItemWidth() +
        ", isCashbackVisible=" + isCashbackVisible() +
        ", item=" + item +
        ", spanCount=" + getSpanCount() +
        "}" + super.toString();
  }
}
