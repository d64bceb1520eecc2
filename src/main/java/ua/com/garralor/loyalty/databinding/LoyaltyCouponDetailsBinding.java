/*
 * Gives code direct references to the views of the loyalty_coupon_details layout, so no repeated
 * id lookups are needed. Either inflate overload builds the view tree and passes it to bind, and
 * bind can also wrap a tree that was inflated elsewhere. bind finds each required child by id in a
 * fixed order and only then calls the private constructor. Every field is final and points into
 * the one tree whose top getRoot returns. A missing child stops construction with an exception
 * naming that child's resource, so a partly filled holder is never returned.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.loyalty.R;

public final class LoyaltyCouponDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the given view to this type, so a layout whose root is
   * another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout couponDetailsContainer;

  @NonNull
  public final AppCompatTextView couponDetailsDesc;

  @NonNull
  public final FrameLayout couponDetailsErrorView;

  @NonNull
  public final AppCompatTextView couponDetailsExpiresIn;

  @NonNull
  public final AppCompatTextView couponDetailsSubtitle;

  @NonNull
  public final AppCompatTextView couponDetailsTitle;

  @NonNull
  public final FrameLayout couponValueFL;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private LoyaltyCouponDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout couponDetailsContainer, @NonNull AppCompatTextView couponDetailsDesc,
      @NonNull FrameLayout couponDetailsErrorView, @NonNull AppCompatTextView couponDetailsExpiresIn,
      @NonNull AppCompatTextView couponDetailsSubtitle, @NonNull AppCompatTextView couponDetailsTitle,
      @NonNull FrameLayout couponValueFL) {
    this.rootView = rootView;
    this.couponDetailsContainer = couponDetailsContainer;
    this.couponDetailsDesc = couponDetailsDesc;
    this.couponDetailsErrorView = couponDetailsErrorView;
    this.couponDetailsExpiresIn = couponDetailsExpiresIn;
    this.couponDetailsSubtitle = couponDetailsSubtitle;
    this.couponDetailsTitle = couponDetailsTitle;
    this.couponValueFL = couponValueFL;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params suited to that
    // parent but is not yet added to it.
    View root = inflater.inflate(R.layout.loyalty_coupon_details, parent, false);
    // Attaching is done here by hand after the detached inflate; with attachToParent true the
    // parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCouponDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the error
    // code below with id still holding the view that was not found.
    missingId: {
      id = R.id.couponDetailsContainer;
      ConstraintLayout couponDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsContainer == null) {
        break missingId;
      }

      id = R.id.couponDetailsDesc;
      AppCompatTextView couponDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsDesc == null) {
        break missingId;
      }

      id = R.id.couponDetailsErrorView;
      FrameLayout couponDetailsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsErrorView == null) {
        break missingId;
      }

      id = R.id.couponDetailsExpiresIn;
      AppCompatTextView couponDetailsExpiresIn = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsExpiresIn == null) {
        break missingId;
      }

      id = R.id.couponDetailsSubtitle;
      AppCompatTextView couponDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.couponDetailsTitle;
      AppCompatTextView couponDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsTitle == null) {
        break missingId;
      }

      id = R.id.couponValueFL;
      FrameLayout couponValueFL = ViewBindings.findChildViewById(rootView, id);
      if (couponValueFL == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their view.
      return new LoyaltyCouponDetailsBinding((LinearLayoutCompat) rootView, couponDetailsContainer,
          couponDetailsDesc, couponDetailsErrorView, couponDetailsExpiresIn, couponDetailsSubtitle,
          couponDetailsTitle, couponValueFL);
    }
    // Example: if couponDetailsDesc is absent, the checks stop at the second lookup, id is
    // R.id.couponDetailsDesc, and getResourceName turns it into a name of the form
    // package:id/couponDetailsDesc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
