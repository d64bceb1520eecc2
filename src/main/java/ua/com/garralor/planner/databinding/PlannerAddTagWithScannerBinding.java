/*
 * Binds the views of the planner_add_tag_with_scanner layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either call inflate, which builds the layout from
 * its resource and hands the new root to bind, or call bind directly on a view that already holds
 * this layout. bind looks up twenty-two child ids in a fixed order and passes them, with the root,
 * to the private constructor only when every one was found. If any id is absent, no binding is
 * created and a NullPointerException names the first missing resource.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.client.barcode.ViewFinderOverlay;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.planner.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field points
 * to a view found under the same root and is never reassigned.
 */
public final class PlannerAddTagWithScannerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout addTagWithScannerAppBar;

  @NonNull
  public final Toolbar addTagWithScannerToolBar;

  @NonNull
  public final AppCompatImageView barcodeScannerFlashIv;

  @NonNull
  public final AppCompatTextView barcodeScannerHintTv;

  @NonNull
  public final AppCompatTextView barcodeTv;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout denyContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView newPriceTv;

  @NonNull
  public final AppCompatTextView oldPriceTv;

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
  public final Guideline startGuideline;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubTitleTv;

  @NonNull
  public final TextView toolbarTitleTv;

  @NonNull
  public final AppCompatTextView validDateTv;

  /**
   * Performs no checks of its own, so the non-null promise on each field rests entirely on bind
   * having found every view first.
   */
  private PlannerAddTagWithScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout addTagWithScannerAppBar, @NonNull Toolbar addTagWithScannerToolBar,
      @NonNull AppCompatImageView barcodeScannerFlashIv,
      @NonNull AppCompatTextView barcodeScannerHintTv, @NonNull AppCompatTextView barcodeTv,
      @NonNull PreviewView cameraPreview, @NonNull ConstraintLayout denyContainer,
      @NonNull Guideline endGuideline, @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView newPriceTv, @NonNull AppCompatTextView oldPriceTv,
      @NonNull ViewFinderOverlay overlay, @NonNull AppCompatTextView qrEmptyDesc,
      @NonNull AppCompatImageView qrEmptyImage,
      @NonNull PrimaryButton qrEmptyRequestPermissions, @NonNull AppCompatTextView qrEmptyTitle,
      @NonNull FrameLayout scannedProductFl, @NonNull Guideline startGuideline,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarSubTitleTv,
      @NonNull TextView toolbarTitleTv, @NonNull AppCompatTextView validDateTv) {
    this.rootView = rootView;
    this.addTagWithScannerAppBar = addTagWithScannerAppBar;
    this.addTagWithScannerToolBar = addTagWithScannerToolBar;
    this.barcodeScannerFlashIv = barcodeScannerFlashIv;
    this.barcodeScannerHintTv = barcodeScannerHintTv;
    this.barcodeTv = barcodeTv;
    this.cameraPreview = cameraPreview;
    this.denyContainer = denyContainer;
    this.endGuideline = endGuideline;
    this.nameTv = nameTv;
    this.newPriceTv = newPriceTv;
    this.oldPriceTv = oldPriceTv;
    this.overlay = overlay;
    this.qrEmptyDesc = qrEmptyDesc;
    this.qrEmptyImage = qrEmptyImage;
    this.qrEmptyRequestPermissions = qrEmptyRequestPermissions;
    this.qrEmptyTitle = qrEmptyTitle;
    this.scannedProductFl = scannedProductFl;
    this.startGuideline = startGuideline;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubTitleTv = toolbarSubTitleTv;
    this.toolbarTitleTv = toolbarTitleTv;
    this.validDateTv = validDateTv;
  }

  /**
   * Returns the layout's own top view, the one passed to bind, not any parent it was attached to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerAddTagWithScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that gets no layout params from a parent and
    // is added nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the new root is added to it with
   * addView.
   */
  @NonNull
  public static PlannerAddTagWithScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: with false the inflater returns the layout's own root,
    // while true would return parent, which bind would then search and cast instead. A non-null
    // parent still lets the root receive layout params from it.
    View root = inflater.inflate(R.layout.planner_add_tag_with_scanner, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same view tree as attaching in the inflater, while
      // root keeps pointing at the layout itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerAddTagWithScannerBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw after it can still read which id failed.
    int id;
    // The labeled block gives one failure exit: each break skips construction and falls through to
    // the throw.
    missingId: {
      // id is set before each lookup, so on a break it holds the first missing id in this order;
      // if barcodeTv and validDateTv were both absent, the lookups stop at barcodeTv and the
      // message names only it.
      id = R.id.addTagWithScannerAppBar;
      // findChildViewById returns null instead of throwing when no view has the id; its generic
      // result is cast to the declared type here, so a view of another class under this id throws
      // ClassCastException.
      AppBarLayout addTagWithScannerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (addTagWithScannerAppBar == null) {
        break missingId;
      }

      id = R.id.addTagWithScannerToolBar;
      Toolbar addTagWithScannerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (addTagWithScannerToolBar == null) {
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

      id = R.id.barcodeTv;
      AppCompatTextView barcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTv == null) {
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

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.newPriceTv;
      AppCompatTextView newPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTv == null) {
        break missingId;
      }

      id = R.id.oldPriceTv;
      AppCompatTextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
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

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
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

      id = R.id.validDateTv;
      AppCompatTextView validDateTv = ViewBindings.findChildViewById(rootView, id);
      if (validDateTv == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast rather than searched for, and a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new PlannerAddTagWithScannerBinding((ConstraintLayout) rootView,
          addTagWithScannerAppBar, addTagWithScannerToolBar, barcodeScannerFlashIv,
          barcodeScannerHintTv, barcodeTv, cameraPreview, denyContainer, endGuideline, nameTv,
          newPriceTv, oldPriceTv, overlay, qrEmptyDesc, qrEmptyImage, qrEmptyRequestPermissions,
          qrEmptyTitle, scannedProductFl, startGuideline, toolbarContainer, toolbarSubTitleTv,
          toolbarTitleTv, validDateTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
