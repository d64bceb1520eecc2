/*
 * Keeps typed references to the thirteen child views of the mc_delivery_post_machine layout, found
 * by id once and exposed as final fields. Creation always goes through inflate, then bind, then
 * the private constructor. The single-argument inflate delegates with a null parent and no
 * attaching. bind checks each child in a fixed sequence and throws NullPointerException naming the
 * first id it cannot find. bind casts the root to ConstraintLayout, so the layout root must be
 * one.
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

public final class McDeliveryPostMachineBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is ConstraintLayout because bind casts the given root view
   * before constructing the binding.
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
   * Reachable only through bind, which calls it once all thirteen lookups have returned a view, so
   * every field is non-null.
   */
  private McDeliveryPostMachineBinding(@NonNull ConstraintLayout rootView,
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
  public static McDeliveryPostMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McDeliveryPostMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and bind needs
    // that root. A non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.mc_delivery_post_machine, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McDeliveryPostMachineBinding bind(@NonNull View rootView) {
    // On a missing child view, "id" holds the id that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return and
    // reaching the throw below with id naming the view that was not found. For example, if the
    // first five views exist but deliveryTitleTv does not, id is R.id.deliveryTitleTv when the
    // exception is built.
    missingId: {
      id = R.id.actionTv;
      // Searches below rootView for this id and returns null on no match. Because lookups stop at
      // the first null, only the earliest missing view in this order is ever reported.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new McDeliveryPostMachineBinding((ConstraintLayout) rootView, actionTv, addressTv,
          deliveryIv, deliveryRb, deliverySubTitleTv, deliveryTitleTv, divider, loadingBarrier,
          loadingPb, phoneIconIv, phoneTv, timeIconIv, timeTv);
    }
    // getResourceName yields a name of the form package:id/entry, so the exception text identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
