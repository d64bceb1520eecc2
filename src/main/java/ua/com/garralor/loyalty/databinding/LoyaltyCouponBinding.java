/*
 * Binds the coupon card layout, whose ConstraintLayout root holds three text views, a CardView, an
 * image view and a Guideline, and gives each a final non-null field. The inflate overloads inflate
 * the layout without attaching through the inflater and pass the root to bind. bind resolves all
 * six ids in order and either constructs the binding or throws a NullPointerException naming the
 * first one missing.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.loyalty.R;

/**
 * Only bind constructs this type, after every lookup has succeeded, so callers can use each field
 * without null checks.
 */
public final class LoyaltyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView couponActualDate;

  @NonNull
  public final AppCompatTextView couponDesc;

  @NonNull
  public final AppCompatTextView couponTitle;

  @NonNull
  public final CardView leftPart;

  @NonNull
  public final AppCompatImageView leftPartImage;

  /**
   * A Guideline is found by id like the other children, so it must carry this id in the layout.
   */
  @NonNull
  public final Guideline partBorder;

  private LoyaltyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView couponActualDate, @NonNull AppCompatTextView couponDesc,
      @NonNull AppCompatTextView couponTitle, @NonNull CardView leftPart,
      @NonNull AppCompatImageView leftPartImage, @NonNull Guideline partBorder) {
    this.rootView = rootView;
    this.couponActualDate = couponActualDate;
    this.couponDesc = couponDesc;
    this.couponTitle = couponTitle;
    this.leftPart = leftPart;
    this.leftPartImage = leftPartImage;
    this.partBorder = partBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent; the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the returned view is the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.loyalty_coupon, parent, false);
    // Manual attach; a null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookup order sets which id is reported: if leftPart and partBorder are both absent, the
    // message names leftPart, since it is checked earlier.
    missingId: {
      id = R.id.couponActualDate;
      AppCompatTextView couponActualDate = ViewBindings.findChildViewById(rootView, id);
      if (couponActualDate == null) {
        break missingId;
      }

      id = R.id.couponDesc;
      AppCompatTextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      AppCompatTextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.leftPart;
      CardView leftPart = ViewBindings.findChildViewById(rootView, id);
      if (leftPart == null) {
        break missingId;
      }

      id = R.id.leftPartImage;
      AppCompatImageView leftPartImage = ViewBindings.findChildViewById(rootView, id);
      if (leftPartImage == null) {
        break missingId;
      }

      id = R.id.partBorder;
      Guideline partBorder = ViewBindings.findChildViewById(rootView, id);
      if (partBorder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type raises ClassCastException here.
      return new LoyaltyCouponBinding((ConstraintLayout) rootView, couponActualDate, couponDesc,
          couponTitle, leftPart, leftPartImage, partBorder);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
