/*
 * Binds the self-scan QR code screen layout to typed references for its app bar, camera preview,
 * viewfinder overlay, scanner and location hints, flash icon, loading area and a container with an
 * image, title, description and request-permissions button. inflate builds the layout and passes
 * its root to bind. bind resolves each child by ID in a fixed order, wraps the loading area in its
 * own nested binding, and throws naming the first missing ID, so a built instance never holds a
 * null field.
 */
package ua.com.garralor.selfscan.databinding;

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
import ua.com.garralor.selfscan.R;

public final class SelfscanQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout denyContainer;

  @NonNull
  public final CommonLoadingBinding loadingL;

  @NonNull
  public final ViewFinderOverlay overlay;

  @NonNull
  public final AppCompatTextView qrCodeLocationHintTv;

  @NonNull
  public final AppCompatImageView qrCodeScannerFlashIv;

  @NonNull
  public final AppCompatTextView qrCodeScannerHintTv;

  @NonNull
  public final AppCompatTextView qrEmptyDesc;

  @NonNull
  public final AppCompatImageView qrEmptyImage;

  @NonNull
  public final PrimaryButton qrEmptyRequestPermissions;

  @NonNull
  public final AppCompatTextView qrEmptyTitle;

  private SelfscanQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar,
      @NonNull PreviewView cameraPreview, @NonNull ConstraintLayout denyContainer,
      @NonNull CommonLoadingBinding loadingL, @NonNull ViewFinderOverlay overlay,
      @NonNull AppCompatTextView qrCodeLocationHintTv,
      @NonNull AppCompatImageView qrCodeScannerFlashIv,
      @NonNull AppCompatTextView qrCodeScannerHintTv, @NonNull AppCompatTextView qrEmptyDesc,
      @NonNull AppCompatImageView qrEmptyImage, @NonNull PrimaryButton qrEmptyRequestPermissions,
      @NonNull AppCompatTextView qrEmptyTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cameraPreview = cameraPreview;
    this.denyContainer = denyContainer;
    this.loadingL = loadingL;
    this.overlay = overlay;
    this.qrCodeLocationHintTv = qrCodeLocationHintTv;
    this.qrCodeScannerFlashIv = qrCodeScannerFlashIv;
    this.qrCodeScannerHintTv = qrCodeScannerHintTv;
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
  public static SelfscanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters while the view is attached only by the check below; that
    // check throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.selfscan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfscanQrcodeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds exactly the ID that was not found.
    int id;
    // Each missing view breaks out of this block to the throw at its end, and only a full run of
    // successful lookups reaches the return. With several views missing, the first in this order
    // is the one reported.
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

      id = R.id.denyContainer;
      ConstraintLayout denyContainer = ViewBindings.findChildViewById(rootView, id);
      if (denyContainer == null) {
        break missingId;
      }

      id = R.id.loadingL;
      // Found as a plain View because this ID is the root of the loading layout;
      // CommonLoadingBinding.bind then resolves that layout's own children. It runs before the
      // overlay lookup, so a failure inside it surfaces before the later IDs are checked.
      View loadingL = ViewBindings.findChildViewById(rootView, id);
      if (loadingL == null) {
        break missingId;
      }
      CommonLoadingBinding binding_loadingL = CommonLoadingBinding.bind(loadingL);

      id = R.id.overlay;
      ViewFinderOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.qrCodeLocationHintTv;
      AppCompatTextView qrCodeLocationHintTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLocationHintTv == null) {
        break missingId;
      }

      id = R.id.qrCodeScannerFlashIv;
      AppCompatImageView qrCodeScannerFlashIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScannerFlashIv == null) {
        break missingId;
      }

      id = R.id.qrCodeScannerHintTv;
      AppCompatTextView qrCodeScannerHintTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScannerHintTv == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException even after every child was found.
      return new SelfscanQrcodeBinding((ConstraintLayout) rootView, appBar, cameraPreview,
          denyContainer, binding_loadingL, overlay, qrCodeLocationHintTv, qrCodeScannerFlashIv,
          qrCodeScannerHintTv, qrEmptyDesc, qrEmptyImage, qrEmptyRequestPermissions, qrEmptyTitle);
    }
    // getResourceName turns the failing ID into a name such as package:id/cameraPreview for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
