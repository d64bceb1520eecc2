/*
 * Binds each view of the selfscan_barcode layout to a typed, final field, so callers reach the
 * views without repeated lookups. A caller either uses inflate, which builds the layout and then
 * passes it to bind, or calls bind on a view that already holds the layout. bind looks up the
 * child ids in a fixed order and builds an instance only when every one is found. The first absent
 * id stops the lookups and is reported by name. An instance holds no other state, and getRoot
 * returns the top ConstraintLayout.
 */
package ua.com.garralor.selfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.client.barcode.ViewFinderOverlay;
import ua.com.garralor.common.client.custom.SlidingSelector;
import ua.com.garralor.common.databinding.CommonLoadingBinding;
import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.selfscan.R;

/**
 * The constructor is private, so instances come only from inflate or bind; every field is final
 * and is set once.
 */
public final class SelfscanBarcodeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; this is the same view that was handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionCl;

  @NonNull
  public final TextView actionHintTv;

  @NonNull
  public final SlidingSelector actionSelector;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final Button barcodeActionButton;

  @NonNull
  public final AppCompatTextView barcodeEmptyDesc;

  @NonNull
  public final AppCompatImageView barcodeEmptyImage;

  @NonNull
  public final PrimaryButton barcodeEmptyRequestPermissions;

  @NonNull
  public final AppCompatTextView barcodeEmptyTitle;

  @NonNull
  public final AppCompatImageView barcodeScannerFlashIv;

  /**
   * CameraX preview surface found under rootView; this class only keeps the reference and starts
   * no camera.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout denyContainer;

  /**
   * Holds the nested binding for the included loading layout, not the raw view found under
   * R.id.loadingL.
   */
  @NonNull
  public final CommonLoadingBinding loadingL;

  @NonNull
  public final ViewFinderOverlay overlay;

  /**
   * A ComposeView host; this class sets no Compose content on it.
   */
  @NonNull
  public final ComposeView product;

  @NonNull
  public final CardView productCard;

  private SelfscanBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actionCl,
      @NonNull TextView actionHintTv, @NonNull SlidingSelector actionSelector,
      @NonNull AppBar appBar, @NonNull Button barcodeActionButton,
      @NonNull AppCompatTextView barcodeEmptyDesc, @NonNull AppCompatImageView barcodeEmptyImage,
      @NonNull PrimaryButton barcodeEmptyRequestPermissions,
      @NonNull AppCompatTextView barcodeEmptyTitle,
      @NonNull AppCompatImageView barcodeScannerFlashIv, @NonNull PreviewView cameraPreview,
      @NonNull ConstraintLayout denyContainer, @NonNull CommonLoadingBinding loadingL,
      @NonNull ViewFinderOverlay overlay, @NonNull ComposeView product,
      @NonNull CardView productCard) {
    this.rootView = rootView;
    this.actionCl = actionCl;
    this.actionHintTv = actionHintTv;
    this.actionSelector = actionSelector;
    this.appBar = appBar;
    this.barcodeActionButton = barcodeActionButton;
    this.barcodeEmptyDesc = barcodeEmptyDesc;
    this.barcodeEmptyImage = barcodeEmptyImage;
    this.barcodeEmptyRequestPermissions = barcodeEmptyRequestPermissions;
    this.barcodeEmptyTitle = barcodeEmptyTitle;
    this.barcodeScannerFlashIv = barcodeScannerFlashIv;
    this.cameraPreview = cameraPreview;
    this.denyContainer = denyContainer;
    this.loadingL = loadingL;
    this.overlay = overlay;
    this.product = product;
    this.productCard = productCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfscanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent for
    // the root's layout_ attributes, and leaves the add to the next step.
    View root = inflater.inflate(R.layout.selfscan_barcode, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; inflate(inflater, null, true) fails at this line.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so both paths check the new tree with the same lookups.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with every listed id somewhere below it; otherwise this
   * throws instead of returning.
   */
  @NonNull
  public static SelfscanBarcodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Because
    // lookups run in this order, if both actionCl and overlay are absent, only actionCl is
    // reported.
    missingId: {
      id = R.id.actionCl;
      ConstraintLayout actionCl = ViewBindings.findChildViewById(rootView, id);
      if (actionCl == null) {
        break missingId;
      }

      id = R.id.actionHintTv;
      TextView actionHintTv = ViewBindings.findChildViewById(rootView, id);
      if (actionHintTv == null) {
        break missingId;
      }

      id = R.id.actionSelector;
      SlidingSelector actionSelector = ViewBindings.findChildViewById(rootView, id);
      if (actionSelector == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barcodeActionButton;
      Button barcodeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (barcodeActionButton == null) {
        break missingId;
      }

      id = R.id.barcodeEmptyDesc;
      AppCompatTextView barcodeEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (barcodeEmptyDesc == null) {
        break missingId;
      }

      id = R.id.barcodeEmptyImage;
      AppCompatImageView barcodeEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeEmptyImage == null) {
        break missingId;
      }

      id = R.id.barcodeEmptyRequestPermissions;
      PrimaryButton barcodeEmptyRequestPermissions = ViewBindings.findChildViewById(rootView, id);
      if (barcodeEmptyRequestPermissions == null) {
        break missingId;
      }

      id = R.id.barcodeEmptyTitle;
      AppCompatTextView barcodeEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (barcodeEmptyTitle == null) {
        break missingId;
      }

      id = R.id.barcodeScannerFlashIv;
      AppCompatImageView barcodeScannerFlashIv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerFlashIv == null) {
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
      // Found as a plain View because it is the root of an included layout, which is bound
      // separately just below.
      View loadingL = ViewBindings.findChildViewById(rootView, id);
      if (loadingL == null) {
        break missingId;
      }
      // The included view's own children are resolved by CommonLoadingBinding.bind, and that
      // binding is what the constructor receives.
      CommonLoadingBinding binding_loadingL = CommonLoadingBinding.bind(loadingL);

      id = R.id.overlay;
      ViewFinderOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.product;
      ComposeView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.productCard;
      CardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new SelfscanBarcodeBinding((ConstraintLayout) rootView, actionCl, actionHintTv,
          actionSelector, appBar, barcodeActionButton, barcodeEmptyDesc, barcodeEmptyImage,
          barcodeEmptyRequestPermissions, barcodeEmptyTitle, barcodeScannerFlashIv, cameraPreview,
          denyContainer, binding_loadingL, overlay, product, productCard);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, for example one ending in id/cameraPreview.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller cannot receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
