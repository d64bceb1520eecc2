/*
 * Binds the loyalty_coupon_expired layout, whose root is a ConstraintLayout holding one required
 * image view. inflate creates the tree and passes it to bind, which looks up the image by id and
 * fails with the id's resource name if it is absent.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.loyalty.R;

public final class LoyaltyCouponExpiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView couponDetailsExpiredIc;

  private LoyaltyCouponExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView couponDetailsExpiredIc) {
    this.rootView = rootView;
    this.couponDetailsExpiredIc = couponDetailsExpiredIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCouponExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCouponExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent's layout params; adding to the parent, if asked, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_coupon_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCouponExpiredBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The only lookup, so a failure always reports couponDetailsExpiredIc.
      id = R.id.couponDetailsExpiredIc;
      AppCompatImageView couponDetailsExpiredIc = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsExpiredIc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LoyaltyCouponExpiredBinding((ConstraintLayout) rootView, couponDetailsExpiredIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
