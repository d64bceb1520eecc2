/*
 * Binds the mc_payment_error layout, whose root is a NestedScrollView, to fourteen typed child
 * views. These include an AppBarLayout, a Toolbar, a PrimaryButton, a ComposeView, a FrameLayout,
 * a ConstraintLayout and a Barrier, along with several text and image views. Either inflate
 * overload inflates the layout and then delegates to bind, which resolves each child by id in
 * field order. A binding is created only if every lookup succeeds; otherwise bind throws with the
 * first missing id, so each public field is non-null on any instance.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

public final class McPaymentErrorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The Barrier is resolved and held like any other child, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View dashSeparator;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Typed as TextView, so the view under this id may be a TextView or any subclass of it, Button
   * included.
   */
  @NonNull
  public final TextView homeBtn;

  /**
   * Typed as Button, so the view under this id must be a Button or a subclass. Otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button icSuccessIv;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final PrimaryButton payBtn;

  @NonNull
  public final ImageView paymentBackgroundIv;

  @NonNull
  public final AppBarLayout paymentSuccessAppbar;

  @NonNull
  public final Toolbar paymentSuccessToolbar;

  /**
   * bind only finds this ComposeView; nothing here sets its content.
   */
  @NonNull
  public final ComposeView popularProducts;

  @NonNull
  public final FrameLayout rakeContainer;

  @NonNull
  public final ConstraintLayout rakeView;

  @NonNull
  public final TextView thanksTitleTv;

  private McPaymentErrorBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier,
      @NonNull View dashSeparator, @NonNull TextView descriptionTv, @NonNull TextView homeBtn,
      @NonNull Button icSuccessIv, @NonNull TextView orderTv, @NonNull PrimaryButton payBtn,
      @NonNull ImageView paymentBackgroundIv, @NonNull AppBarLayout paymentSuccessAppbar,
      @NonNull Toolbar paymentSuccessToolbar, @NonNull ComposeView popularProducts,
      @NonNull FrameLayout rakeContainer, @NonNull ConstraintLayout rakeView,
      @NonNull TextView thanksTitleTv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dashSeparator = dashSeparator;
    this.descriptionTv = descriptionTv;
    this.homeBtn = homeBtn;
    this.icSuccessIv = icSuccessIv;
    this.orderTv = orderTv;
    this.payBtn = payBtn;
    this.paymentBackgroundIv = paymentBackgroundIv;
    this.paymentSuccessAppbar = paymentSuccessAppbar;
    this.paymentSuccessToolbar = paymentSuccessToolbar;
    this.popularProducts = popularProducts;
    this.rakeContainer = rakeContainer;
    this.rakeView = rakeView;
    this.thanksTitleTv = thanksTitleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static McPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the layout parameters here. Attaching is done
    // separately below and requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mc_payment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McPaymentErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fourteen lookups run from barrier to thanksTitleTv and stop at the first miss. If
    // barrier through payBtn are found but paymentBackgroundIv is not, id keeps
    // paymentBackgroundIv's id, and the message after the block names that resource.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dashSeparator;
      View dashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dashSeparator == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.homeBtn;
      TextView homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.icSuccessIv;
      Button icSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (icSuccessIv == null) {
        break missingId;
      }

      id = R.id.orderTv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      PrimaryButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.paymentBackgroundIv;
      ImageView paymentBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (paymentBackgroundIv == null) {
        break missingId;
      }

      id = R.id.paymentSuccessAppbar;
      AppBarLayout paymentSuccessAppbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessAppbar == null) {
        break missingId;
      }

      id = R.id.paymentSuccessToolbar;
      Toolbar paymentSuccessToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessToolbar == null) {
        break missingId;
      }

      id = R.id.popularProducts;
      ComposeView popularProducts = ViewBindings.findChildViewById(rootView, id);
      if (popularProducts == null) {
        break missingId;
      }

      id = R.id.rakeContainer;
      FrameLayout rakeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rakeContainer == null) {
        break missingId;
      }

      id = R.id.rakeView;
      ConstraintLayout rakeView = ViewBindings.findChildViewById(rootView, id);
      if (rakeView == null) {
        break missingId;
      }

      id = R.id.thanksTitleTv;
      TextView thanksTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (thanksTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new McPaymentErrorBinding((NestedScrollView) rootView, barrier, dashSeparator,
          descriptionTv, homeBtn, icSuccessIv, orderTv, payBtn, paymentBackgroundIv,
          paymentSuccessAppbar, paymentSuccessToolbar, popularProducts, rakeContainer, rakeView,
          thanksTitleTv);
    }
    // This is reachable only by a break from the block. getResourceName turns the failing id into
    // a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
