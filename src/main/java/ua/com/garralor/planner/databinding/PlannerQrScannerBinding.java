/*
 * Binds the planner_qr_scanner layout to typed view references. The inflate overloads build the
 * view tree from the layout resource and may add it to a parent, then pass the root to bind. bind
 * looks up each of eleven required child views by ID and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. The object only holds these references: callers
 * display getRoot() and reach the children through the public final fields. If any ID is absent,
 * bind throws an exception naming the first missing ID, so a partly filled binding is never
 * returned.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.client.barcode.ViewFinderOverlay;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.planner.R;

public final class PlannerQrScannerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView barcodeScannerHintTv;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout denyContainer;

  @NonNull
  public final ViewFinderOverlay overlay;

  @NonNull
  public final AppCompatImageView qrCodeScannerFlashIv;

  @NonNull
  public final AppCompatTextView qrEmptyDesc;

  @NonNull
  public final AppCompatImageView qrEmptyImage;

  @NonNull
  public final PrimaryButton qrEmptyRequestPermissions;

  @NonNull
  public final AppCompatTextView qrEmptyTitle;

  @NonNull
  public final AppBarLayout qrscannerAppBar;

  @NonNull
  public final Toolbar qrscannerToolBar;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found; each field is final and set once.
   */
  private PlannerQrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView barcodeScannerHintTv, @NonNull PreviewView cameraPreview,
      @NonNull ConstraintLayout denyContainer, @NonNull ViewFinderOverlay overlay,
      @NonNull AppCompatImageView qrCodeScannerFlashIv, @NonNull AppCompatTextView qrEmptyDesc,
      @NonNull AppCompatImageView qrEmptyImage, @NonNull PrimaryButton qrEmptyRequestPermissions,
      @NonNull AppCompatTextView qrEmptyTitle, @NonNull AppBarLayout qrscannerAppBar,
      @NonNull Toolbar qrscannerToolBar) {
    this.rootView = rootView;
    this.barcodeScannerHintTv = barcodeScannerHintTv;
    this.cameraPreview = cameraPreview;
    this.denyContainer = denyContainer;
    this.overlay = overlay;
    this.qrCodeScannerFlashIv = qrCodeScannerFlashIv;
    this.qrEmptyDesc = qrEmptyDesc;
    this.qrEmptyImage = qrEmptyImage;
    this.qrEmptyRequestPermissions = qrEmptyRequestPermissions;
    this.qrEmptyTitle = qrEmptyTitle;
    this.qrscannerAppBar = qrscannerAppBar;
    this.qrscannerToolBar = qrscannerToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to the parent's type.
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // and attaching is done separately below. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.planner_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerQrScannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block therefore
    // leaves id holding the first ID not found, in the order listed here, and the code after the
    // block reports it.
    missingId: {
      id = R.id.barcodeScannerHintTv;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. Its result is cast unchecked to the declared type, so a layout view
      // of another class fails here with ClassCastException.
      AppCompatTextView barcodeScannerHintTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerHintTv == null) {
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

      id = R.id.overlay;
      ViewFinderOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.qrCodeScannerFlashIv;
      AppCompatImageView qrCodeScannerFlashIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScannerFlashIv == null) {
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

      id = R.id.qrscannerAppBar;
      AppBarLayout qrscannerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (qrscannerAppBar == null) {
        break missingId;
      }

      id = R.id.qrscannerToolBar;
      Toolbar qrscannerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (qrscannerToolBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new PlannerQrScannerBinding((ConstraintLayout) rootView, barcodeScannerHintTv,
          cameraPreview, denyContainer, overlay, qrCodeScannerFlashIv, qrEmptyDesc, qrEmptyImage,
          qrEmptyRequestPermissions, qrEmptyTitle, qrscannerAppBar, qrscannerToolBar);
    }
    // getResourceName gives the full package:type/entry name, so a missing qrEmptyTitle is
    // reported with an entry ending in id/qrEmptyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
