/*
 * Gives typed access to the nine child views of the mc_delivery_currier layout under a
 * ConstraintLayout root. They include a radio button, title and subtitle texts, an image, a
 * progress bar and a Barrier. The inflate overloads create the tree and pass its root to bind.
 * bind finds each child by ID in alphabetical field order, then either builds the binding or
 * throws an exception naming the first missing ID.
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

public final class McDeliveryCurrierBinding implements ViewBinding {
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

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout helper rather than displayed content. It is still looked up like any child,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier loadingBarrier;

  @NonNull
  public final ProgressBar loadingPb;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private McDeliveryCurrierBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionTv,
      @NonNull TextView addressTv, @NonNull ImageView deliveryIv, @NonNull RadioButton deliveryRb,
      @NonNull TextView deliverySubTitleTv, @NonNull TextView deliveryTitleTv, @NonNull View divider,
      @NonNull Barrier loadingBarrier, @NonNull ProgressBar loadingPb) {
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
  }

  /**
   * Returns the ConstraintLayout passed to bind, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McDeliveryCurrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null and
   * throws before bind runs. A non-null parent also shapes the root's LayoutParams during
   * inflation.
   */
  @NonNull
  public static McDeliveryCurrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_delivery_currier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McDeliveryCurrierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, which is the missing one when a break jumps out. For example, a
    // layout lacking loadingPb passes the first eight checks, and the message names loadingPb.
    missingId: {
      id = R.id.actionTv;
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

      // Arguments follow the constructor's parameter order. Several are TextView, so swapping two
      // would compile and silently bind the wrong view. The cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new McDeliveryCurrierBinding((ConstraintLayout) rootView, actionTv, addressTv,
          deliveryIv, deliveryRb, deliverySubTitleTv, deliveryTitleTv, divider, loadingBarrier,
          loadingPb);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into a readable
    // resource name, and throws Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
