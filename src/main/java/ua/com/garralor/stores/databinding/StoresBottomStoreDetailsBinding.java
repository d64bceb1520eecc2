/*
 * Wraps an already-inflated store-details layout, whose root must be a ConstraintLayout, in a
 * holder of typed references. bind casts the root, looks up each required child in a fixed order
 * and passes them all to the private constructor. The root is stored twice: once as the value
 * getRoot returns and once as the details-container field. Five groups of views, named email,
 * link, location, phone and time, each contribute a title, content text, icon and separator,
 * alongside two guidelines, an app bar, an action container and a select-store button. No inflate
 * method is offered, so callers inflate the layout themselves and then call bind.
 */
package ua.com.garralor.stores.databinding;

import ua.com.garralor.stores.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.view.PrimaryButton;

public final class StoresBottomStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, so changes made through either field act on one object.
   */
  @NonNull
  public final ConstraintLayout bottomDetailsContainer;

  /**
   * Every detail group follows one pattern of Content, Iv, Separator and Title fields, so adding a
   * group means adding fields, constructor parameters, assignments and lookups in bind.
   */
  @NonNull
  public final AppCompatTextView bottomEmailContent;

  @NonNull
  public final AppCompatImageView bottomEmailIv;

  /**
   * Separators are bound as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View bottomEmailSeparator;

  @NonNull
  public final AppCompatTextView bottomEmailTitle;

  /**
   * Guideline references let code reposition the guides, for example through setGuidelinePercent,
   * which shifts every view constrained to them.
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
  public final AppBarLayout bottomViewAppBar;

  @NonNull
  public final ConstraintLayout bottomViewMainActionContainer;

  @NonNull
  public final PrimaryButton selectStoreBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private StoresBottomStoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomDetailsContainer,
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
      @NonNull AppBarLayout bottomViewAppBar,
      @NonNull ConstraintLayout bottomViewMainActionContainer,
      @NonNull PrimaryButton selectStoreBtn) {
    this.rootView = rootView;
    this.bottomDetailsContainer = bottomDetailsContainer;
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
    this.bottomViewAppBar = bottomViewAppBar;
    this.bottomViewMainActionContainer = bottomViewMainActionContainer;
    this.selectStoreBtn = selectStoreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a root that is a ConstraintLayout or a subclass; any other root fails with
   * ClassCastException before any child is searched. Children are found with
   * ViewBindings.findChildViewById, which searches below the root but skips the root itself.
   */
  @NonNull
  public static StoresBottomStoreDetailsBinding bind(@NonNull View rootView) {
    // The root view itself serves as the details container.
    ConstraintLayout bottomDetailsContainer = (ConstraintLayout) rootView;
    // Declared outside the labeled block so it stays in scope after a break and still names the
    // lookup that failed.
    int id;
    // Lookups run in the order below, which is alphabetical by id name. When several views are
    // absent, only the first in this order is reported: if both bottomEmailIv and selectStoreBtn
    // are missing, the exception names bottomEmailIv.
    missingId: {
      id = R.id.bottomEmailContent;
      // The generic result type is inferred from the declared variable. A view with this id but
      // another class throws ClassCastException here instead of reaching the null check.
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
      // Guidelines are looked up like visible views, so removing one from the layout makes bind
      // fail even though a guideline draws nothing.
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

      id = R.id.bottomViewAppBar;
      AppBarLayout bottomViewAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewAppBar == null) {
        break missingId;
      }

      id = R.id.bottomViewMainActionContainer;
      // The search descends through the root's children, so a nested container with this id is
      // accepted at any depth.
      ConstraintLayout bottomViewMainActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewMainActionContainer == null) {
        break missingId;
      }

      id = R.id.selectStoreBtn;
      // Last required lookup; reaching the return below means all 26 looked-up references are
      // non-null.
      PrimaryButton selectStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectStoreBtn == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many neighbouring parameters
      // share a type, so a swap would still compile and silently bind the wrong view.
      return new StoresBottomStoreDetailsBinding(bottomDetailsContainer, bottomDetailsContainer,
          bottomEmailContent, bottomEmailIv, bottomEmailSeparator, bottomEmailTitle,
          bottomInfoEndGuideline, bottomInfoStartGuideline, bottomLinkContent, bottomLinkIv,
          bottomLinkSeparator, bottomLinkTitle, bottomLocationContent, bottomLocationIv,
          bottomLocationSeparator, bottomLocationTitle, bottomMenuTitleTv, bottomPhoneContent,
          bottomPhoneIv, bottomPhoneSeparator, bottomPhoneTitle, bottomTimeContent, bottomTimeIv,
          bottomTimeSeparator, bottomTimeTitle, bottomViewAppBar, bottomViewMainActionContainer,
          selectStoreBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name to give a readable
    // message. It throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. Nothing is partly bound, since
    // the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
