/*
 * Binds the views of the bs_scanned_bottom_menu layout to typed, final fields so callers skip
 * repeated lookups. Callers get an instance either from inflate, which builds the layout and then
 * delegates to bind, or from bind on a view tree that already exists. bind looks up eleven child
 * views by id in a fixed order and hands them to the private constructor, so each public field is
 * set exactly once. A single missing view stops the whole binding with an exception that names
 * that id.
 */
package ua.com.garralor.barcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.barcodescanner.R;

public final class BsScannedBottomMenuBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout; bind casts the given root to this type only after
   * all child lookups succeed, so a root of another type fails with ClassCastException at that
   * point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView barcodeAddToPlanerIv;

  @NonNull
  public final AppCompatTextView barcodeAddToPlanerTv;

  @NonNull
  public final AppCompatTextView barcodeDeleteProductActionConfirmTitleTv;

  /**
   * Declared as a plain View rather than a widget subclass, so any view type carrying this id
   * satisfies its lookup in bind.
   */
  @NonNull
  public final View barcodeDeleteProductBackgroundView;

  @NonNull
  public final AppCompatButton barcodeDeleteProductCancelBtn;

  @NonNull
  public final AppCompatButton barcodeDeleteProductConfirmBtn;

  @NonNull
  public final AppCompatImageView barcodeDeleteProductIv;

  @NonNull
  public final AppCompatTextView barcodeDeleteProductTv;

  @NonNull
  public final AppCompatImageView barcodeShowOnMapIv;

  @NonNull
  public final AppCompatTextView barcodeShowOnMapTv;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Only reached from bind, which has already checked every argument for null; the constructor
   * itself does no checks and just stores the references.
   */
  private BsScannedBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView barcodeAddToPlanerIv,
      @NonNull AppCompatTextView barcodeAddToPlanerTv,
      @NonNull AppCompatTextView barcodeDeleteProductActionConfirmTitleTv,
      @NonNull View barcodeDeleteProductBackgroundView,
      @NonNull AppCompatButton barcodeDeleteProductCancelBtn,
      @NonNull AppCompatButton barcodeDeleteProductConfirmBtn,
      @NonNull AppCompatImageView barcodeDeleteProductIv,
      @NonNull AppCompatTextView barcodeDeleteProductTv,
      @NonNull AppCompatImageView barcodeShowOnMapIv,
      @NonNull AppCompatTextView barcodeShowOnMapTv, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.barcodeAddToPlanerIv = barcodeAddToPlanerIv;
    this.barcodeAddToPlanerTv = barcodeAddToPlanerTv;
    this.barcodeDeleteProductActionConfirmTitleTv = barcodeDeleteProductActionConfirmTitleTv;
    this.barcodeDeleteProductBackgroundView = barcodeDeleteProductBackgroundView;
    this.barcodeDeleteProductCancelBtn = barcodeDeleteProductCancelBtn;
    this.barcodeDeleteProductConfirmBtn = barcodeDeleteProductConfirmBtn;
    this.barcodeDeleteProductIv = barcodeDeleteProductIv;
    this.barcodeDeleteProductTv = barcodeDeleteProductTv;
    this.barcodeShowOnMapIv = barcodeShowOnMapIv;
    this.barcodeShowOnMapTv = barcodeShowOnMapTv;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsScannedBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params for the root while
    // the attach decision stays here; when attachToParent is true, parent must be non-null because
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.bs_scanned_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the same binding is produced whether or not the
    // root was attached.
    return bind(root);
  }

  @NonNull
  public static BsScannedBottomMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still set to the
    // missing view, and reaching the return means all eleven were found.
    missingId: {
      id = R.id.barcodeAddToPlanerIv;
      // If a view with this id exists but is not an AppCompatImageView, the cast inserted on
      // assignment of the generic result throws ClassCastException here instead of the
      // missing-view exception.
      AppCompatImageView barcodeAddToPlanerIv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeAddToPlanerIv == null) {
        break missingId;
      }

      id = R.id.barcodeAddToPlanerTv;
      AppCompatTextView barcodeAddToPlanerTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeAddToPlanerTv == null) {
        break missingId;
      }

      id = R.id.barcodeDeleteProductActionConfirmTitleTv;
      AppCompatTextView barcodeDeleteProductActionConfirmTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeDeleteProductActionConfirmTitleTv == null) {
        break missingId;
      }

      id = R.id.barcodeDeleteProductBackgroundView;
      View barcodeDeleteProductBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeDeleteProductBackgroundView == null) {
        break missingId;
      }

      id = R.id.barcodeDeleteProductCancelBtn;
      AppCompatButton barcodeDeleteProductCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeDeleteProductCancelBtn == null) {
        break missingId;
      }

      id = R.id.barcodeDeleteProductConfirmBtn;
      AppCompatButton barcodeDeleteProductConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeDeleteProductConfirmBtn == null) {
        break missingId;
      }

      id = R.id.barcodeDeleteProductIv;
      AppCompatImageView barcodeDeleteProductIv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeDeleteProductIv == null) {
        break missingId;
      }

      id = R.id.barcodeDeleteProductTv;
      AppCompatTextView barcodeDeleteProductTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeDeleteProductTv == null) {
        break missingId;
      }

      id = R.id.barcodeShowOnMapIv;
      AppCompatImageView barcodeShowOnMapIv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeShowOnMapIv == null) {
        break missingId;
      }

      id = R.id.barcodeShowOnMapTv;
      AppCompatTextView barcodeShowOnMapTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeShowOnMapTv == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is always reported before a wrong root type
      // would be.
      return new BsScannedBottomMenuBinding((ConstraintLayout) rootView, barcodeAddToPlanerIv,
          barcodeAddToPlanerTv, barcodeDeleteProductActionConfirmTitleTv,
          barcodeDeleteProductBackgroundView, barcodeDeleteProductCancelBtn,
          barcodeDeleteProductConfirmBtn, barcodeDeleteProductIv, barcodeDeleteProductTv,
          barcodeShowOnMapIv, barcodeShowOnMapTv, startGuideline);
    }
    // Reached only through a break; for example, if barcodeShowOnMapTv is absent, the nine earlier
    // lookups succeed, id holds R.id.barcodeShowOnMapTv, and getResourceName puts its full
    // package:id/barcodeShowOnMapTv name into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
