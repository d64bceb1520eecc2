/*
 * Binds the mc_payment_success layout to typed fields, so callers reach its thirteen named child
 * views without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every required child by id in a fixed order, then builds one immutable
 * holder. If a child is missing, bind stops at the first absent id and throws a
 * NullPointerException naming that resource, so a partial binding is never returned. The root must
 * be a NestedScrollView, because bind casts it to that type.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class McPaymentSuccessBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the concrete NestedScrollView type so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final PrimaryButton continueBtn;

  @NonNull
  public final View dashSeparator;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageButton icSuccessIv;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final ImageView paymentBackgroundIv;

  @NonNull
  public final AppBarLayout paymentSuccessAppbar;

  @NonNull
  public final Toolbar paymentSuccessToolbar;

  @NonNull
  public final ComposeView popularProducts;

  @NonNull
  public final FrameLayout rakeContainer;

  @NonNull
  public final ConstraintLayout rakeView;

  @NonNull
  public final TextView thanksTitleTv;

  /**
   * Private so instances come only from bind, which has already found every argument; all fields
   * are final and set once here.
   */
  private McPaymentSuccessBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier,
      @NonNull PrimaryButton continueBtn, @NonNull View dashSeparator,
      @NonNull TextView descriptionTv, @NonNull ImageButton icSuccessIv,
      @NonNull TextView orderTv, @NonNull ImageView paymentBackgroundIv,
      @NonNull AppBarLayout paymentSuccessAppbar, @NonNull Toolbar paymentSuccessToolbar,
      @NonNull ComposeView popularProducts, @NonNull FrameLayout rakeContainer,
      @NonNull ConstraintLayout rakeView, @NonNull TextView thanksTitleTv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.continueBtn = continueBtn;
    this.dashSeparator = dashSeparator;
    this.descriptionTv = descriptionTv;
    this.icSuccessIv = icSuccessIv;
    this.orderTv = orderTv;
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

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static McPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout_ attributes become matching LayoutParams, but
    // attaching is always false here so the check below decides it.
    View root = inflater.inflate(R.layout.mc_payment_success, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McPaymentSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, and id still holds the id that failed.
    // For example, if barrier is found but continueBtn is not, id equals R.id.continueBtn when the
    // block exits, and the message names that resource.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      PrimaryButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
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

      id = R.id.icSuccessIv;
      ImageButton icSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (icSuccessIv == null) {
        break missingId;
      }

      id = R.id.orderTv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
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

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new McPaymentSuccessBinding((NestedScrollView) rootView, barrier, continueBtn,
          dashSeparator, descriptionTv, icSuccessIv, orderTv, paymentBackgroundIv,
          paymentSuccessAppbar, paymentSuccessToolbar, popularProducts, rakeContainer, rakeView,
          thanksTitleTv);
    }
    // Labels and local variables have separate namespaces, so this String may reuse the label's
    // name; getResourceName gives the id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
