/*
 * Holds typed, non-null references to the child views of the bs_scanner layout so callers can
 * reach them without repeated lookups. inflate builds the view tree from that layout and passes
 * its root to bind; bind can also be called on a root that was inflated elsewhere. bind looks up
 * eighteen child ids in a fixed order, then either constructs the binding or throws, naming the
 * first id it could not find. Once built, an instance only stores references and never changes or
 * detaches the views.
 */
package ua.com.garralor.barcodescanner.databinding;

import ua.com.garralor.barcodescanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.barcodescanner.ui.product.item.ScannedProductView;
import ua.com.garralor.common.client.barcode.ViewFinderOverlay;
import ua.com.garralor.common.view.PrimaryButton;

/**
 * The constructor is private, so instances come only from bind, and every instance has passed all
 * eighteen lookups.
 */
public final class BsScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, and bind calls the
   * constructor only after every view has been found, so callers need no null checks.
   */
  @NonNull
  public final AppBarLayout barcodeScannerAppBar;

  @NonNull
  public final AppCompatImageView barcodeScannerFlashIv;

  @NonNull
  public final AppCompatTextView barcodeScannerHintTv;

  @NonNull
  public final Toolbar barcodeScannerToolBar;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout denyContainer;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ProgressBar loadingPb;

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

  @NonNull
  public final FrameLayout scannedProductFl;

  @NonNull
  public final ScannedProductView scannedProductView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubTitleTv;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * Parameters are positional and several share a type: barcodeScannerHintTv, qrEmptyDesc and
   * qrEmptyTitle are all AppCompatTextView, and the two toolbar title views are both TextView.
   * Swapping two of these arguments in the call in bind would still compile but would wire the
   * wrong views.
   */
  private BsScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout barcodeScannerAppBar, @NonNull AppCompatImageView barcodeScannerFlashIv,
      @NonNull AppCompatTextView barcodeScannerHintTv, @NonNull Toolbar barcodeScannerToolBar,
      @NonNull PreviewView cameraPreview, @NonNull ConstraintLayout denyContainer,
      @NonNull FrameLayout loadingContainer, @NonNull ProgressBar loadingPb,
      @NonNull ViewFinderOverlay overlay, @NonNull AppCompatTextView qrEmptyDesc,
      @NonNull AppCompatImageView qrEmptyImage,
      @NonNull PrimaryButton qrEmptyRequestPermissions, @NonNull AppCompatTextView qrEmptyTitle,
      @NonNull FrameLayout scannedProductFl, @NonNull ScannedProductView scannedProductView,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarSubTitleTv,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.barcodeScannerAppBar = barcodeScannerAppBar;
    this.barcodeScannerFlashIv = barcodeScannerFlashIv;
    this.barcodeScannerHintTv = barcodeScannerHintTv;
    this.barcodeScannerToolBar = barcodeScannerToolBar;
    this.cameraPreview = cameraPreview;
    this.denyContainer = denyContainer;
    this.loadingContainer = loadingContainer;
    this.loadingPb = loadingPb;
    this.overlay = overlay;
    this.qrEmptyDesc = qrEmptyDesc;
    this.qrEmptyImage = qrEmptyImage;
    this.qrEmptyRequestPermissions = qrEmptyRequestPermissions;
    this.qrEmptyTitle = qrEmptyTitle;
    this.scannedProductFl = scannedProductFl;
    this.scannedProductView = scannedProductView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubTitleTv = toolbarSubTitleTv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  /**
   * Satisfies ViewBinding by returning the root the binding was built from, already narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly in
   * parent.addView; when it is false, parent may be null and only serves the inflater.
   */
  @NonNull
  public static BsScannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. The view is then attached by hand when asked, and a non-null parent
    // still lets the inflater apply the root's layout parameters.
    View root = inflater.inflate(R.layout.bs_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a layout edit that removes or
    // renames one of these views fails here instead of at first use.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all eighteen ids. A missing id gives a
   * NullPointerException; a root of another type gives a ClassCastException at the final cast,
   * which runs only after every lookup has succeeded.
   */
  @NonNull
  public static BsScannerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing: if both
    // cameraPreview and overlay are absent, the break at cameraPreview fires first and the message
    // names cameraPreview.
    missingId: {
      id = R.id.barcodeScannerAppBar;
      AppBarLayout barcodeScannerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerAppBar == null) {
        break missingId;
      }

      id = R.id.barcodeScannerFlashIv;
      AppCompatImageView barcodeScannerFlashIv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerFlashIv == null) {
        break missingId;
      }

      id = R.id.barcodeScannerHintTv;
      AppCompatTextView barcodeScannerHintTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerHintTv == null) {
        break missingId;
      }

      id = R.id.barcodeScannerToolBar;
      Toolbar barcodeScannerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerToolBar == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.denyContainer;
      ConstraintLayout denyContainer = ViewBindings.findChildViewById(rootView, id);
      if (denyContainer == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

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

      id = R.id.scannedProductFl;
      FrameLayout scannedProductFl = ViewBindings.findChildViewById(rootView, id);
      if (scannedProductFl == null) {
        break missingId;
      }

      id = R.id.scannedProductView;
      ScannedProductView scannedProductView = ViewBindings.findChildViewById(rootView, id);
      if (scannedProductView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarSubTitleTv;
      TextView toolbarSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitleTv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      return new BsScannerBinding((ConstraintLayout) rootView, barcodeScannerAppBar,
          barcodeScannerFlashIv, barcodeScannerHintTv, barcodeScannerToolBar, cameraPreview,
          denyContainer, loadingContainer, loadingPb, overlay, qrEmptyDesc, qrEmptyImage,
          qrEmptyRequestPermissions, qrEmptyTitle, scannedProductFl, scannedProductView,
          toolbarContainer, toolbarSubTitleTv, toolbarTitleTv);
    }
    // getResourceName turns the int id into its readable package:type/entry form, one ending in
    // id/cameraPreview for example, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers get no compile-time prompt to handle a
    // layout that does not match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
