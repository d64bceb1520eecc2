/*
 * Holds typed references to the views of a store-details bottom panel so callers can fill its
 * email, link, location, phone and time rows without repeated id lookups. The static bind method
 * is the only place the private constructor is called: it resolves each required child by resource
 * id in a fixed order, passes them all to the constructor, and throws if any one is absent. The
 * root must be a ConstraintLayout, and it is exposed both through getRoot and as
 * detailsBottomContainer. All fields are final and assigned once, so a binding stays tied to the
 * one view tree it was built from.
 */
package ua.com.garralor.stores.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.stores.R;

/**
 * The email, link, location, phone and time rows each follow one pattern: an image view, a title
 * text, a content text and a plain separator view.
 */
public final class StoresLocatorBottomDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores this same instance in detailsBottomContainer too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomEmailContent;

  @NonNull
  public final AppCompatImageView bottomEmailIv;

  @NonNull
  public final View bottomEmailSeparator;

  @NonNull
  public final AppCompatTextView bottomEmailTitle;

  /**
   * The two guidelines are resolved like any other child, so a layout without them fails bind just
   * as a missing text view would.
   */
  @NonNull
  public final Guideline bottomInfoEndGuideline;

  @NonNull
  public final Guideline bottomInfoStartGuideline;

  @NonNull
  public final AppCompatTextView bottomLinkContent;

  @NonNull
  public final AppCompatImageView bottomLinkIv;

  @NonNull
  public final View bottomLinkSeparator;

  @NonNull
  public final AppCompatTextView bottomLinkTitle;

  @NonNull
  public final AppCompatTextView bottomLocationContent;

  @NonNull
  public final AppCompatImageView bottomLocationIv;

  @NonNull
  public final View bottomLocationSeparator;

  @NonNull
  public final AppCompatTextView bottomLocationTitle;

  @NonNull
  public final AppCompatTextView bottomMenuTitleTv;

  @NonNull
  public final AppCompatTextView bottomPhoneContent;

  @NonNull
  public final AppCompatImageView bottomPhoneIv;

  @NonNull
  public final View bottomPhoneSeparator;

  @NonNull
  public final AppCompatTextView bottomPhoneTitle;

  @NonNull
  public final AppCompatTextView bottomTimeContent;

  @NonNull
  public final AppCompatImageView bottomTimeIv;

  @NonNull
  public final View bottomTimeSeparator;

  @NonNull
  public final AppCompatTextView bottomTimeTitle;

  @NonNull
  public final ConstraintLayout bottomViewMainActionContainer;

  @NonNull
  public final ImageView closeButton;

  /**
   * Not found by id lookup: bind fills this with the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout detailsBottomContainer;

  @NonNull
  public final PrimaryButton getDirectionsBtn;

  @NonNull
  public final View handleV;

  /**
   * Private so instances come only from bind, which has already rejected every null view before
   * calling this.
   */
  private StoresLocatorBottomDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomEmailContent, @NonNull AppCompatImageView bottomEmailIv,
      @NonNull View bottomEmailSeparator, @NonNull AppCompatTextView bottomEmailTitle,
      @NonNull Guideline bottomInfoEndGuideline, @NonNull Guideline bottomInfoStartGuideline,
      @NonNull AppCompatTextView bottomLinkContent, @NonNull AppCompatImageView bottomLinkIv,
      @NonNull View bottomLinkSeparator, @NonNull AppCompatTextView bottomLinkTitle,
      @NonNull AppCompatTextView bottomLocationContent,
      @NonNull AppCompatImageView bottomLocationIv, @NonNull View bottomLocationSeparator,
      @NonNull AppCompatTextView bottomLocationTitle, @NonNull AppCompatTextView bottomMenuTitleTv,
      @NonNull AppCompatTextView bottomPhoneContent, @NonNull AppCompatImageView bottomPhoneIv,
      @NonNull View bottomPhoneSeparator, @NonNull AppCompatTextView bottomPhoneTitle,
      @NonNull AppCompatTextView bottomTimeContent, @NonNull AppCompatImageView bottomTimeIv,
      @NonNull View bottomTimeSeparator, @NonNull AppCompatTextView bottomTimeTitle,
      @NonNull ConstraintLayout bottomViewMainActionContainer, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout detailsBottomContainer, @NonNull PrimaryButton getDirectionsBtn,
      @NonNull View handleV) {
    // Plain assignments with no validation, because bind has already rejected null views.
    this.rootView = rootView;
    this.bottomEmailContent = bottomEmailContent;
    this.bottomEmailIv = bottomEmailIv;
    this.bottomEmailSeparator = bottomEmailSeparator;
    this.bottomEmailTitle = bottomEmailTitle;
    this.bottomInfoEndGuideline = bottomInfoEndGuideline;
    this.bottomInfoStartGuideline = bottomInfoStartGuideline;
    this.bottomLinkContent = bottomLinkContent;
    this.bottomLinkIv = bottomLinkIv;
    this.bottomLinkSeparator = bottomLinkSeparator;
    this.bottomLinkTitle = bottomLinkTitle;
    this.bottomLocationContent = bottomLocationContent;
    this.bottomLocationIv = bottomLocationIv;
    this.bottomLocationSeparator = bottomLocationSeparator;
    this.bottomLocationTitle = bottomLocationTitle;
    this.bottomMenuTitleTv = bottomMenuTitleTv;
    this.bottomPhoneContent = bottomPhoneContent;
    this.bottomPhoneIv = bottomPhoneIv;
    this.bottomPhoneSeparator = bottomPhoneSeparator;
    this.bottomPhoneTitle = bottomPhoneTitle;
    this.bottomTimeContent = bottomTimeContent;
    this.bottomTimeIv = bottomTimeIv;
    this.bottomTimeSeparator = bottomTimeSeparator;
    this.bottomTimeTitle = bottomTimeTitle;
    this.bottomViewMainActionContainer = bottomViewMainActionContainer;
    this.closeButton = closeButton;
    this.detailsBottomContainer = detailsBottomContainer;
    this.getDirectionsBtn = getDirectionsBtn;
    this.handleV = handleV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the same object as detailsBottomContainer.
    return rootView;
  }

  /**
   * Builds a binding from an already inflated view tree. rootView must be a ConstraintLayout;
   * otherwise the cast that fills detailsBottomContainer throws ClassCastException before
   * getDirectionsBtn and handleV are looked up.
   */
  @NonNull
  public static StoresLocatorBottomDetailsBinding bind(@NonNull View rootView) {
    // Always holds the resource id of the lookup in progress, so after a failed lookup it names
    // the view that was missing.
    int id;
    // Labelled block: any break skips past the constructor call to the error after the block.
    // Because the lookups run in a fixed order, when several views are missing only the first one
    // is reported; for example, if both bottomEmailIv and handleV are absent, the message names
    // bottomEmailIv.
    missingId: {
      id = R.id.bottomEmailContent;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null is the only thing that breaks out of the block.
      AppCompatTextView bottomEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomEmailContent == null) {
        break missingId;
      }

      id = R.id.bottomEmailIv;
      AppCompatImageView bottomEmailIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomEmailIv == null) {
        break missingId;
      }

      id = R.id.bottomEmailSeparator;
      View bottomEmailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomEmailSeparator == null) {
        break missingId;
      }

      id = R.id.bottomEmailTitle;
      AppCompatTextView bottomEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomEmailTitle == null) {
        break missingId;
      }

      id = R.id.bottomInfoEndGuideline;
      Guideline bottomInfoEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoEndGuideline == null) {
        break missingId;
      }

      id = R.id.bottomInfoStartGuideline;
      Guideline bottomInfoStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoStartGuideline == null) {
        break missingId;
      }

      id = R.id.bottomLinkContent;
      AppCompatTextView bottomLinkContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinkContent == null) {
        break missingId;
      }

      id = R.id.bottomLinkIv;
      AppCompatImageView bottomLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinkIv == null) {
        break missingId;
      }

      id = R.id.bottomLinkSeparator;
      View bottomLinkSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinkSeparator == null) {
        break missingId;
      }

      id = R.id.bottomLinkTitle;
      AppCompatTextView bottomLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinkTitle == null) {
        break missingId;
      }

      id = R.id.bottomLocationContent;
      AppCompatTextView bottomLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomLocationContent == null) {
        break missingId;
      }

      id = R.id.bottomLocationIv;
      AppCompatImageView bottomLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLocationIv == null) {
        break missingId;
      }

      id = R.id.bottomLocationSeparator;
      View bottomLocationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomLocationSeparator == null) {
        break missingId;
      }

      id = R.id.bottomLocationTitle;
      AppCompatTextView bottomLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomLocationTitle == null) {
        break missingId;
      }

      id = R.id.bottomMenuTitleTv;
      AppCompatTextView bottomMenuTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuTitleTv == null) {
        break missingId;
      }

      id = R.id.bottomPhoneContent;
      AppCompatTextView bottomPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomPhoneContent == null) {
        break missingId;
      }

      id = R.id.bottomPhoneIv;
      AppCompatImageView bottomPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomPhoneIv == null) {
        break missingId;
      }

      id = R.id.bottomPhoneSeparator;
      View bottomPhoneSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomPhoneSeparator == null) {
        break missingId;
      }

      id = R.id.bottomPhoneTitle;
      AppCompatTextView bottomPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomPhoneTitle == null) {
        break missingId;
      }

      id = R.id.bottomTimeContent;
      AppCompatTextView bottomTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomTimeContent == null) {
        break missingId;
      }

      id = R.id.bottomTimeIv;
      AppCompatImageView bottomTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTimeIv == null) {
        break missingId;
      }

      id = R.id.bottomTimeSeparator;
      View bottomTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomTimeSeparator == null) {
        break missingId;
      }

      id = R.id.bottomTimeTitle;
      AppCompatTextView bottomTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTimeTitle == null) {
        break missingId;
      }

      id = R.id.bottomViewMainActionContainer;
      ConstraintLayout bottomViewMainActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewMainActionContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is reused here rather than searched for, so its own id is never looked up. A root
      // that is not a ConstraintLayout fails at this cast with ClassCastException instead of the
      // missing-view error.
      ConstraintLayout detailsBottomContainer = (ConstraintLayout) rootView;

      id = R.id.getDirectionsBtn;
      PrimaryButton getDirectionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsBtn == null) {
        break missingId;
      }

      id = R.id.handleV;
      View handleV = ViewBindings.findChildViewById(rootView, id);
      if (handleV == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView field, which yields the same object as detailsBottomContainer.
      return new StoresLocatorBottomDetailsBinding((ConstraintLayout) rootView,
          bottomEmailContent, bottomEmailIv, bottomEmailSeparator, bottomEmailTitle,
          bottomInfoEndGuideline, bottomInfoStartGuideline, bottomLinkContent, bottomLinkIv,
          bottomLinkSeparator, bottomLinkTitle, bottomLocationContent, bottomLocationIv,
          bottomLocationSeparator, bottomLocationTitle, bottomMenuTitleTv, bottomPhoneContent,
          bottomPhoneIv, bottomPhoneSeparator, bottomPhoneTitle, bottomTimeContent, bottomTimeIv,
          bottomTimeSeparator, bottomTimeTitle, bottomViewMainActionContainer, closeButton,
          detailsBottomContainer, getDirectionsBtn, handleV);
    }
    // Reached only through a break. getResourceName turns the numeric id still held in id into its
    // qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "ua.com.garralor.stores:id/handleV".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
