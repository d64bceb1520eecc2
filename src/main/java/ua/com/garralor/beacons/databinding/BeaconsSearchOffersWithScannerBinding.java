/*
 * Holds typed references to the views of the beacons_search_offers_with_scanner layout so callers
 * need no id lookups of their own. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each of the twelve required children by id in a fixed order and wraps the
 * included offer view in its own BeaconsOfferInCartItemBinding before calling the private
 * constructor. A missing id stops construction with a NullPointerException naming that id, so
 * every public field is set once and is non-null afterwards. The layout root must be a
 * ConstraintLayout, or the cast in bind fails.
 */
package ua.com.garralor.beacons.databinding;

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

import ua.com.garralor.beacons.R;
import ua.com.garralor.common.client.barcode.ViewFinderOverlay;
import ua.com.garralor.common.view.PrimaryButton;

public final class BeaconsSearchOffersWithScannerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView barcodeScannerHintTv;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout denyContainer;

  /**
   * Nested binding for the included item rather than a raw View, so the children of that item are
   * reached through offer's own fields.
   */
  @NonNull
  public final BeaconsOfferInCartItemBinding offer;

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
  public final AppCompatImageView scannerFlashIv;

  @NonNull
  public final AppBarLayout searchOffersWithScannerAppBar;

  @NonNull
  public final Toolbar searchOffersWithScannerToolBar;

  /**
   * Private so that instances come only from bind, after every view has been found; the
   * constructor only stores references and does no checks.
   */
  private BeaconsSearchOffersWithScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView barcodeScannerHintTv, @NonNull PreviewView cameraPreview,
      @NonNull ConstraintLayout denyContainer, @NonNull BeaconsOfferInCartItemBinding offer,
      @NonNull ViewFinderOverlay overlay, @NonNull AppCompatTextView qrEmptyDesc,
      @NonNull AppCompatImageView qrEmptyImage, @NonNull PrimaryButton qrEmptyRequestPermissions,
      @NonNull AppCompatTextView qrEmptyTitle, @NonNull AppCompatImageView scannerFlashIv,
      @NonNull AppBarLayout searchOffersWithScannerAppBar,
      @NonNull Toolbar searchOffersWithScannerToolBar) {
    this.rootView = rootView;
    this.barcodeScannerHintTv = barcodeScannerHintTv;
    this.cameraPreview = cameraPreview;
    this.denyContainer = denyContainer;
    this.offer = offer;
    this.overlay = overlay;
    this.qrEmptyDesc = qrEmptyDesc;
    this.qrEmptyImage = qrEmptyImage;
    this.qrEmptyRequestPermissions = qrEmptyRequestPermissions;
    this.qrEmptyTitle = qrEmptyTitle;
    this.scannerFlashIv = scannerFlashIv;
    this.searchOffersWithScannerAppBar = searchOffersWithScannerAppBar;
    this.searchOffersWithScannerToolBar = searchOffersWithScannerToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-based layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static BeaconsSearchOffersWithScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsSearchOffersWithScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout root. The parent is still passed so the root's layout
    // params are built for that container.
    View root = inflater.inflate(R.layout.beacons_search_offers_with_scanner, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsSearchOffersWithScannerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exit path below knows which child failed. For example,
    // if cameraPreview and overlay are both absent, the search stops at cameraPreview and the
    // message names only it.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception
    // below.
    missingId: {
      id = R.id.barcodeScannerHintTv;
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

      id = R.id.offer;
      // Fetched as a plain View, since only the nested binding knows the views inside the included
      // layout.
      View offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }
      BeaconsOfferInCartItemBinding binding_offer = BeaconsOfferInCartItemBinding.bind(offer);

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

      id = R.id.scannerFlashIv;
      AppCompatImageView scannerFlashIv = ViewBindings.findChildViewById(rootView, id);
      if (scannerFlashIv == null) {
        break missingId;
      }

      id = R.id.searchOffersWithScannerAppBar;
      AppBarLayout searchOffersWithScannerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (searchOffersWithScannerAppBar == null) {
        break missingId;
      }

      id = R.id.searchOffersWithScannerToolBar;
      Toolbar searchOffersWithScannerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchOffersWithScannerToolBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all twelve lookups have succeeded.
      return new BeaconsSearchOffersWithScannerBinding((ConstraintLayout) rootView,
          barcodeScannerHintTv, cameraPreview, denyContainer, binding_offer, overlay, qrEmptyDesc,
          qrEmptyImage, qrEmptyRequestPermissions, qrEmptyTitle, scannerFlashIv,
          searchOffersWithScannerAppBar, searchOffersWithScannerToolBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
