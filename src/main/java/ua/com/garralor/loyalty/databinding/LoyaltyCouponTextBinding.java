/*
 * Binds the loyalty_coupon_text layout: a FrameLayout root with two required text views. inflate
 * builds the tree and hands it to bind, which checks the title view first and the value view
 * second, so when both are missing only the title is reported.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.loyalty.R;

public final class LoyaltyCouponTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView couponTextSectionTitleTv;

  @NonNull
  public final AppCompatTextView couponTextSectionValueTv;

  private LoyaltyCouponTextBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView couponTextSectionTitleTv,
      @NonNull AppCompatTextView couponTextSectionValueTv) {
    this.rootView = rootView;
    this.couponTextSectionTitleTv = couponTextSectionTitleTv;
    this.couponTextSectionValueTv = couponTextSectionValueTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCouponTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCouponTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done after inflating, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_coupon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCouponTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.couponTextSectionTitleTv;
      AppCompatTextView couponTextSectionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTextSectionTitleTv == null) {
        break missingId;
      }

      // Reached only if the title view was found, so a failure here always names the value view.
      id = R.id.couponTextSectionValueTv;
      AppCompatTextView couponTextSectionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTextSectionValueTv == null) {
        break missingId;
      }

      // Both children are known non-null here; the root is cast to FrameLayout, which fails if the
      // layout's root is another type.
      return new LoyaltyCouponTextBinding((FrameLayout) rootView, couponTextSectionTitleTv,
          couponTextSectionValueTv);
    }
    // id holds whichever lookup failed last, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
