/*
 * Holds typed references to the views of the loyalty_card_barcode layout: a close icon, title text
 * and logo, description, barcode image, progress bar and two border views. inflate creates the
 * layout unattached and passes it to bind. bind finds each required child by id and either builds
 * the binding or throws, naming the first id it could not find. The content-layout field and
 * getRoot share the root ConstraintLayout, and every field is final and set once in the private
 * constructor.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.loyalty.R;

public final class LoyaltyCardBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loyaltyCardBarcodeClose;

  @NonNull
  public final ConstraintLayout loyaltyCardBarcodeContentLayout;

  @NonNull
  public final AppCompatTextView loyaltyCardBarcodeDescriptionTv;

  @NonNull
  public final View loyaltyCardBarcodeInnerBorder;

  @NonNull
  public final AppCompatImageView loyaltyCardBarcodeIv;

  @NonNull
  public final CardView loyaltyCardBarcodeOuterBorder;

  @NonNull
  public final ProgressBar loyaltyCardBarcodePb;

  @NonNull
  public final AppCompatImageView loyaltyCardBarcodeTitleLogoIv;

  @NonNull
  public final AppCompatTextView loyaltyCardBarcodeTitleTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private LoyaltyCardBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loyaltyCardBarcodeClose,
      @NonNull ConstraintLayout loyaltyCardBarcodeContentLayout,
      @NonNull AppCompatTextView loyaltyCardBarcodeDescriptionTv,
      @NonNull View loyaltyCardBarcodeInnerBorder, @NonNull AppCompatImageView loyaltyCardBarcodeIv,
      @NonNull CardView loyaltyCardBarcodeOuterBorder, @NonNull ProgressBar loyaltyCardBarcodePb,
      @NonNull AppCompatImageView loyaltyCardBarcodeTitleLogoIv,
      @NonNull AppCompatTextView loyaltyCardBarcodeTitleTv) {
    this.rootView = rootView;
    this.loyaltyCardBarcodeClose = loyaltyCardBarcodeClose;
    this.loyaltyCardBarcodeContentLayout = loyaltyCardBarcodeContentLayout;
    this.loyaltyCardBarcodeDescriptionTv = loyaltyCardBarcodeDescriptionTv;
    this.loyaltyCardBarcodeInnerBorder = loyaltyCardBarcodeInnerBorder;
    this.loyaltyCardBarcodeIv = loyaltyCardBarcodeIv;
    this.loyaltyCardBarcodeOuterBorder = loyaltyCardBarcodeOuterBorder;
    this.loyaltyCardBarcodePb = loyaltyCardBarcodePb;
    this.loyaltyCardBarcodeTitleLogoIv = loyaltyCardBarcodeTitleLogoIv;
    this.loyaltyCardBarcodeTitleTv = loyaltyCardBarcodeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCardBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the layout is inflated without parent layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCardBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated view and not the parent. When
    // attachToParent is true the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_card_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCardBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the message names the
      // earliest one. For example, a layout lacking both the description and the title text
      // reports loyaltyCardBarcodeDescriptionTv.
      id = R.id.loyaltyCardBarcodeClose;
      // findChildViewById returns null rather than throwing when no descendant has the id, which
      // is what lets the break carry the id out. The result type is inferred from the variable, so
      // a view of another class with this id fails with ClassCastException.
      AppCompatImageView loyaltyCardBarcodeClose = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardBarcodeClose == null) {
        break missingId;
      }

      // The content layout is the root itself, so it is cast rather than looked up. A root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout loyaltyCardBarcodeContentLayout = (ConstraintLayout) rootView;

      id = R.id.loyaltyCardBarcodeDescriptionTv;
      AppCompatTextView loyaltyCardBarcodeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardBarcodeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.loyaltyCardBarcodeInnerBorder;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View loyaltyCardBarcodeInnerBorder = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardBarcodeInnerBorder == null) {
        break missingId;
      }

      id = R.id.loyaltyCardBarcodeIv;
      AppCompatImageView loyaltyCardBarcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardBarcodeIv == null) {
        break missingId;
      }

      id = R.id.loyaltyCardBarcodeOuterBorder;
      CardView loyaltyCardBarcodeOuterBorder = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardBarcodeOuterBorder == null) {
        break missingId;
      }

      id = R.id.loyaltyCardBarcodePb;
      ProgressBar loyaltyCardBarcodePb = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardBarcodePb == null) {
        break missingId;
      }

      id = R.id.loyaltyCardBarcodeTitleLogoIv;
      AppCompatImageView loyaltyCardBarcodeTitleLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardBarcodeTitleLogoIv == null) {
        break missingId;
      }

      id = R.id.loyaltyCardBarcodeTitleTv;
      AppCompatTextView loyaltyCardBarcodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardBarcodeTitleTv == null) {
        break missingId;
      }

      // Reached only when all eight child lookups found a view. The same root object is passed
      // both as rootView and as the content layout.
      return new LoyaltyCardBarcodeBinding((ConstraintLayout) rootView, loyaltyCardBarcodeClose,
          loyaltyCardBarcodeContentLayout, loyaltyCardBarcodeDescriptionTv,
          loyaltyCardBarcodeInnerBorder, loyaltyCardBarcodeIv, loyaltyCardBarcodeOuterBorder,
          loyaltyCardBarcodePb, loyaltyCardBarcodeTitleLogoIv, loyaltyCardBarcodeTitleTv);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
