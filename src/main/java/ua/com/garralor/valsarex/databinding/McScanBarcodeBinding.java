/*
 * Turns the mc_scan_barcode layout into one object whose fields hold its child views with their
 * concrete types. inflate builds the view tree and passes its root to bind, which looks up each
 * required child by id and creates the binding only when every one is found. The included loading
 * layout is wrapped in its own CommonLoadingBinding rather than kept as a plain view. Callers
 * reach the top ConstraintLayout through getRoot and the children through the final public fields,
 * which never change after construction.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.client.barcode.ViewFinderOverlay;
import ua.com.garralor.common.databinding.CommonLoadingBinding;
import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;

public final class McScanBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final AppCompatImageView cardNumberScannerFlashIv;

  @NonNull
  public final AppCompatTextView cardNumberScannerHintTv;

  @NonNull
  public final ConstraintLayout denyContainer;

  /**
   * Holds the binding of the included loading layout, so its inner views are reached through it
   * rather than through a raw View.
   */
  @NonNull
  public final CommonLoadingBinding loadingL;

  @NonNull
  public final ViewFinderOverlay overlay;

  @NonNull
  public final AppCompatTextView qrEmptyDesc;

  @NonNull
  public final AppCompatImageView qrEmptyImage;

  @NonNull
  public final PrimaryButton qrEmptyRequestPermissions;

  @NonNull
  public final AppCompatTextView qrEmptyTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked are non-null.
   */
  private McScanBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar,
      @NonNull PreviewView cameraPreview, @NonNull AppCompatImageView cardNumberScannerFlashIv,
      @NonNull AppCompatTextView cardNumberScannerHintTv,
      @NonNull ConstraintLayout denyContainer, @NonNull CommonLoadingBinding loadingL,
      @NonNull ViewFinderOverlay overlay, @NonNull AppCompatTextView qrEmptyDesc,
      @NonNull AppCompatImageView qrEmptyImage, @NonNull PrimaryButton qrEmptyRequestPermissions,
      @NonNull AppCompatTextView qrEmptyTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cameraPreview = cameraPreview;
    this.cardNumberScannerFlashIv = cardNumberScannerFlashIv;
    this.cardNumberScannerHintTv = cardNumberScannerHintTv;
    this.denyContainer = denyContainer;
    this.loadingL = loadingL;
    this.overlay = overlay;
    this.qrEmptyDesc = qrEmptyDesc;
    this.qrEmptyImage = qrEmptyImage;
    this.qrEmptyRequestPermissions = qrEmptyRequestPermissions;
    this.qrEmptyTitle = qrEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params to the root.
    // Attaching happens only in the next step, so with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mc_scan_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. A missing view therefore throws after the
    // root may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static McScanBarcodeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error report below.
    int id;
    // The lookups run in a fixed order, and the first id that is not found is the one reported.
    // For example, if overlay is absent, id holds R.id.overlay when the block is left.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cardNumberScannerFlashIv;
      AppCompatImageView cardNumberScannerFlashIv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberScannerFlashIv == null) {
        break missingId;
      }

      id = R.id.cardNumberScannerHintTv;
      AppCompatTextView cardNumberScannerHintTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberScannerHintTv == null) {
        break missingId;
      }

      id = R.id.denyContainer;
      ConstraintLayout denyContainer = ViewBindings.findChildViewById(rootView, id);
      if (denyContainer == null) {
        break missingId;
      }

      id = R.id.loadingL;
      View loadingL = ViewBindings.findChildViewById(rootView, id);
      if (loadingL == null) {
        break missingId;
      }
      // Binding the included root checks the loading layout's own children as well, so a view
      // missing there fails inside this call rather than in the block's error path.
      CommonLoadingBinding binding_loadingL = CommonLoadingBinding.bind(loadingL);

      id = R.id.overlay;
      ViewFinderOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.qrEmptyDesc;
      AppCompatTextView qrEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (qrEmptyDesc == null) {
        break missingId;
      }

      id = R.id.qrEmptyImage;
      AppCompatImageView qrEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (qrEmptyImage == null) {
        break missingId;
      }

      id = R.id.qrEmptyRequestPermissions;
      PrimaryButton qrEmptyRequestPermissions = ViewBindings.findChildViewById(rootView, id);
      if (qrEmptyRequestPermissions == null) {
        break missingId;
      }

      id = R.id.qrEmptyTitle;
      AppCompatTextView qrEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrEmptyTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new McScanBarcodeBinding((ConstraintLayout) rootView, appBar, cameraPreview,
          cardNumberScannerFlashIv, cardNumberScannerHintTv, denyContainer, binding_loadingL,
          overlay, qrEmptyDesc, qrEmptyImage, qrEmptyRequestPermissions, qrEmptyTitle);
    }
    // Reached only through a break, so id is always the last id assigned before the failed lookup.
    // getResourceName turns it into its full package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
