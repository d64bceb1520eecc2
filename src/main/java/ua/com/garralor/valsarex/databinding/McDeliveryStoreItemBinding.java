/*
 * Binds the mc_delivery_store_item layout, holding typed references to its thirteen child views so
 * each is looked up by id only once. Creation flows from inflate to bind to the private
 * constructor. The one-argument inflate calls the three-argument version with no parent and
 * attaching off. bind walks the children in a fixed order, and at the first one not found it
 * throws NullPointerException containing that id's resource name. The layout root has to be a
 * ConstraintLayout, since bind casts it to that type.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McDeliveryStoreItemBinding implements ViewBinding {
  /**
   * Value of getRoot. It is declared as ConstraintLayout because bind casts the incoming root view
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView deliveryIv;

  @NonNull
  public final RadioButton deliveryRb;

  @NonNull
  public final TextView deliverySubTitleTv;

  @NonNull
  public final TextView deliveryTitleTv;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier loadingBarrier;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ImageView phoneIconIv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView timeIconIv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private: bind is the only caller, and it reaches this call only after every child lookup found
   * a view, so all fields are non-null.
   */
  private McDeliveryStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTv, @NonNull TextView addressTv, @NonNull ImageView deliveryIv,
      @NonNull RadioButton deliveryRb, @NonNull TextView deliverySubTitleTv,
      @NonNull TextView deliveryTitleTv, @NonNull View divider, @NonNull Barrier loadingBarrier,
      @NonNull ProgressBar loadingPb, @NonNull ImageView phoneIconIv, @NonNull TextView phoneTv,
      @NonNull ImageView timeIconIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.addressTv = addressTv;
    this.deliveryIv = deliveryIv;
    this.deliveryRb = deliveryRb;
    this.deliverySubTitleTv = deliverySubTitleTv;
    this.deliveryTitleTv = deliveryTitleTv;
    this.divider = divider;
    this.loadingBarrier = loadingBarrier;
    this.loadingPb = loadingPb;
    this.phoneIconIv = phoneIconIv;
    this.phoneTv = phoneTv;
    this.timeIconIv = timeIconIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McDeliveryStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McDeliveryStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent, since
    // bind needs that root. A given parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.mc_delivery_store_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McDeliveryStoreItemBinding bind(@NonNull View rootView) {
    // On a missing child view, "id" holds the id that was not found.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return, so execution reaches
    // the throw with id left at the view that was missing. For example, with every view present
    // except timeTv, id ends as R.id.timeTv and the message names it.
    missingId: {
      id = R.id.actionTv;
      // Finds a view with this id under rootView, or null if there is none. The sequence of
      // lookups fixes which id is reported when more than one is missing.
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.deliveryIv;
      ImageView deliveryIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIv == null) {
        break missingId;
      }

      id = R.id.deliveryRb;
      RadioButton deliveryRb = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRb == null) {
        break missingId;
      }

      id = R.id.deliverySubTitleTv;
      TextView deliverySubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubTitleTv == null) {
        break missingId;
      }

      id = R.id.deliveryTitleTv;
      TextView deliveryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loadingBarrier;
      Barrier loadingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (loadingBarrier == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.phoneIconIv;
      ImageView phoneIconIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconIv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.timeIconIv;
      ImageView timeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (timeIconIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // When rootView is not a ConstraintLayout, this cast throws ClassCastException.
      return new McDeliveryStoreItemBinding((ConstraintLayout) rootView, actionTv, addressTv,
          deliveryIv, deliveryRb, deliverySubTitleTv, deliveryTitleTv, divider, loadingBarrier,
          loadingPb, phoneIconIv, phoneTv, timeIconIv, timeTv);
    }
    // Maps the integer id to its resource name in package:id/entry form, so the error shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
