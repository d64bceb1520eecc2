/*
 * Binds the nine required children of the loyalty_scan_card_number layout, among them a CameraX
 * PreviewView, an overlay view, a ConstraintLayout named denyContainer and several image, text and
 * button views. inflate produces the tree, and bind resolves every child by id before anything is
 * constructed. A caller therefore gets either an object with all nine references set or an
 * exception.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.client.barcode.ViewFinderOverlay;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.loyalty.R;

public final class LoyaltyScanCardNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final AppCompatImageView cardNumberScannerFlashIv;

  @NonNull
  public final AppCompatTextView cardNumberScannerHintTv;

  /**
   * A plain ConstraintLayout child found by id, unlike the root, which is reached only through
   * rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout denyContainer;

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

  private LoyaltyScanCardNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull AppCompatImageView cardNumberScannerFlashIv,
      @NonNull AppCompatTextView cardNumberScannerHintTv,
      @NonNull ConstraintLayout denyContainer, @NonNull ViewFinderOverlay overlay,
      @NonNull AppCompatTextView qrEmptyDesc, @NonNull AppCompatImageView qrEmptyImage,
      @NonNull PrimaryButton qrEmptyRequestPermissions,
      @NonNull AppCompatTextView qrEmptyTitle) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cardNumberScannerFlashIv = cardNumberScannerFlashIv;
    this.cardNumberScannerHintTv = cardNumberScannerHintTv;
    this.denyContainer = denyContainer;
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
  public static LoyaltyScanCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching and returning the parent, so the root
    // passed to bind is always the layout's own top view.
    View root = inflater.inflate(R.layout.loyalty_scan_card_number, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, since parent
      // is not checked first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyScanCardNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cameraPreview;
      // Every lookup below repeats this pattern: assign id first, then search. A failed search
      // therefore leaves id pointing at the view that was not found.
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

      // Reached only when all nine searches returned views; the cast of rootView assumes the
      // layout's top element is a ConstraintLayout.
      return new LoyaltyScanCardNumberBinding((ConstraintLayout) rootView, cameraPreview,
          cardNumberScannerFlashIv, cardNumberScannerHintTv, denyContainer, overlay, qrEmptyDesc,
          qrEmptyImage, qrEmptyRequestPermissions, qrEmptyTitle);
    }
    // With nine checks in a fixed order, only one id is ever reported. If both cameraPreview and
    // qrEmptyTitle are absent, the break at the first check wins and the message names
    // cameraPreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
