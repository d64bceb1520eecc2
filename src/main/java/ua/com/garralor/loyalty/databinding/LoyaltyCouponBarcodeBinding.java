/*
 * Binds the coupon barcode layout: a ConstraintLayout root holding an image view, three text
 * views, a CardView, a Guideline and a plain View, each reached through a final field. inflate
 * builds the hierarchy and passes the root to bind. bind resolves the children by id in field
 * order and throws on the first absent one. One field, couponDetailsContainer, is not looked up at
 * all: it is the root itself, so it and getRoot return the same object.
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

public final class LoyaltyCouponBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView couponDetailsBarcode;

  @NonNull
  public final AppCompatTextView couponDetailsBarcodeNumbers;

  @NonNull
  public final CardView couponDetailsBarcodePreview;

  /**
   * Always the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout couponDetailsContainer;

  @NonNull
  public final Guideline couponDetailsGuide;

  @NonNull
  public final AppCompatTextView couponDetailsPreviewTitle;

  /**
   * Typed as a plain View, so any view class with this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View couponDetailsSeparator;

  @NonNull
  public final AppCompatTextView couponDetailsTip;

  private LoyaltyCouponBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView couponDetailsBarcode,
      @NonNull AppCompatTextView couponDetailsBarcodeNumbers,
      @NonNull CardView couponDetailsBarcodePreview,
      @NonNull ConstraintLayout couponDetailsContainer, @NonNull Guideline couponDetailsGuide,
      @NonNull AppCompatTextView couponDetailsPreviewTitle, @NonNull View couponDetailsSeparator,
      @NonNull AppCompatTextView couponDetailsTip) {
    this.rootView = rootView;
    this.couponDetailsBarcode = couponDetailsBarcode;
    this.couponDetailsBarcodeNumbers = couponDetailsBarcodeNumbers;
    this.couponDetailsBarcodePreview = couponDetailsBarcodePreview;
    this.couponDetailsContainer = couponDetailsContainer;
    this.couponDetailsGuide = couponDetailsGuide;
    this.couponDetailsPreviewTitle = couponDetailsPreviewTitle;
    this.couponDetailsSeparator = couponDetailsSeparator;
    this.couponDetailsTip = couponDetailsTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCouponBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCouponBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root itself and bind can take it
    // unchanged.
    View root = inflater.inflate(R.layout.loyalty_coupon_barcode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCouponBarcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup leaves id holding that id and jumps past the return to the exception
    // below.
    missingId: {
      id = R.id.couponDetailsBarcode;
      AppCompatImageView couponDetailsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsBarcode == null) {
        break missingId;
      }

      id = R.id.couponDetailsBarcodeNumbers;
      AppCompatTextView couponDetailsBarcodeNumbers = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsBarcodeNumbers == null) {
        break missingId;
      }

      id = R.id.couponDetailsBarcodePreview;
      CardView couponDetailsBarcodePreview = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsBarcodePreview == null) {
        break missingId;
      }

      // No lookup is made here, so id still holds couponDetailsBarcodePreview's id and no failure
      // can be reported under this name. The cast runs before the remaining lookups, so a root
      // that is not a ConstraintLayout raises ClassCastException even if later views are missing.
      ConstraintLayout couponDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.couponDetailsGuide;
      // Guideline is a view in the ConstraintLayout hierarchy, so it is found by id like the
      // visible children.
      Guideline couponDetailsGuide = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsGuide == null) {
        break missingId;
      }

      id = R.id.couponDetailsPreviewTitle;
      AppCompatTextView couponDetailsPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsPreviewTitle == null) {
        break missingId;
      }

      id = R.id.couponDetailsSeparator;
      View couponDetailsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsSeparator == null) {
        break missingId;
      }

      id = R.id.couponDetailsTip;
      AppCompatTextView couponDetailsTip = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsTip == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in couponDetailsContainer.
      return new LoyaltyCouponBarcodeBinding((ConstraintLayout) rootView, couponDetailsBarcode,
          couponDetailsBarcodeNumbers, couponDetailsBarcodePreview, couponDetailsContainer,
          couponDetailsGuide, couponDetailsPreviewTitle, couponDetailsSeparator, couponDetailsTip);
    }
    // Builds the error from the resource name of the first id not found, for example
    // couponDetailsTip when every other child is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
