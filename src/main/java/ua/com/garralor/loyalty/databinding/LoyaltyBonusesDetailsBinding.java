/*
 * Binds the views of the loyalty_bonuses_details layout to typed final fields so callers reach
 * them without repeated findViewById calls. Either inflate overload creates the layout and hands
 * its root to bind. bind looks up every required id under that root in a fixed order and builds
 * the binding only when all of them are found. The first id not found stops the lookups and
 * becomes a NullPointerException carrying that id's resource name. The root is cast to
 * LinearLayoutCompat and returned by getRoot, and every field is set once in the private
 * constructor.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ua.com.garralor.common.client.custom.DisableableScrollView;
import ua.com.garralor.common.client.custom.ItemOffsetViewPager;
import ua.com.garralor.loyalty.R;

/**
 * Holds one reference per id-bearing view of the details layout; instances come only from bind,
 * since the constructor is private.
 */
public final class LoyaltyBonusesDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field below is final and non-null for the life of the binding, because bind
   * returns nothing until all of them have been found.
   */
  @NonNull
  public final AppCompatImageView bonusesAlertIc;

  @NonNull
  public final AppCompatTextView bonusesAlertTitle;

  @NonNull
  public final View bonusesBackView;

  @NonNull
  public final AppCompatImageView bonusesBarcode;

  @NonNull
  public final AppCompatTextView bonusesBarcodeTitle;

  @NonNull
  public final AppCompatImageView bonusesBottomTextIc;

  @NonNull
  public final ConstraintLayout bonusesCardContainer;

  @NonNull
  public final CardView bonusesCardLayout;

  @NonNull
  public final AppCompatTextView bonusesCardNumber;

  @NonNull
  public final AppCompatTextView bonusesCardTitle;

  @NonNull
  public final AppCompatTextView bonusesCashBackDesc;

  @NonNull
  public final AppCompatImageView bonusesCashBackIc;

  @NonNull
  public final AppCompatTextView bonusesCashBackTitle;

  @NonNull
  public final View bonusesCashbackBackground;

  @NonNull
  public final ConstraintLayout bonusesContainer;

  @NonNull
  public final TabLayout bonusesDotTabs;

  @NonNull
  public final AppCompatTextView bonusesExplain;

  @NonNull
  public final View bonusesGuideBackground;

  @NonNull
  public final AppCompatImageView bonusesGuideIc;

  @NonNull
  public final AppCompatTextView bonusesGuideTitle;

  /**
   * The three bonusesGuideline views are bound like any other child, so a layout that drops one of
   * these ids fails bind just as a missing text or image view would.
   */
  @NonNull
  public final Guideline bonusesGuidelineEnd;

  @NonNull
  public final Guideline bonusesGuidelineStart;

  @NonNull
  public final Guideline bonusesGuidelineTop;

  @NonNull
  public final AppCompatTextView bonusesMoneyValue;

  @NonNull
  public final LinearLayoutCompat bonusesStatusContainer;

  /**
   * Typed as DisableableScrollView, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DisableableScrollView bonusesSv;

  @NonNull
  public final AppCompatTextView bonusesTip;

  @NonNull
  public final AppCompatImageView bonusesTransactionButton;

  @NonNull
  public final AppCompatImageView bonusesTransactionIc;

  @NonNull
  public final AppCompatTextView bonusesTransactionTitle;

  /**
   * As with bonusesSv, the view with this id must be an ItemOffsetViewPager or the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ItemOffsetViewPager bonusesViewPager;

  @NonNull
  public final Guideline guideBarcode;

  @NonNull
  public final Guideline guideBarcodeTitle;

  @NonNull
  public final Guideline guideCard;

  @NonNull
  public final AppCompatImageView pinCodeButton;

  @NonNull
  public final ConstraintLayout pinCodeContainer;

  @NonNull
  public final AppCompatTextView pinCodeDescriptionTv;

  @NonNull
  public final View pinCodeDivider;

  @NonNull
  public final AppCompatImageView pinCodeIc;

  @NonNull
  public final AppCompatTextView pinCodeTitleTv;

  /**
   * Only stores the views it is given and performs no lookups or checks; that is why it is private
   * and reached only from bind after each argument has been verified non-null. Its parameter order
   * must match the call in bind exactly, because many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private LoyaltyBonusesDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bonusesAlertIc, @NonNull AppCompatTextView bonusesAlertTitle,
      @NonNull View bonusesBackView, @NonNull AppCompatImageView bonusesBarcode,
      @NonNull AppCompatTextView bonusesBarcodeTitle,
      @NonNull AppCompatImageView bonusesBottomTextIc,
      @NonNull ConstraintLayout bonusesCardContainer, @NonNull CardView bonusesCardLayout,
      @NonNull AppCompatTextView bonusesCardNumber, @NonNull AppCompatTextView bonusesCardTitle,
      @NonNull AppCompatTextView bonusesCashBackDesc, @NonNull AppCompatImageView bonusesCashBackIc,
      @NonNull AppCompatTextView bonusesCashBackTitle, @NonNull View bonusesCashbackBackground,
      @NonNull ConstraintLayout bonusesContainer, @NonNull TabLayout bonusesDotTabs,
      @NonNull AppCompatTextView bonusesExplain, @NonNull View bonusesGuideBackground,
      @NonNull AppCompatImageView bonusesGuideIc, @NonNull AppCompatTextView bonusesGuideTitle,
      @NonNull Guideline bonusesGuidelineEnd, @NonNull Guideline bonusesGuidelineStart,
      @NonNull Guideline bonusesGuidelineTop, @NonNull AppCompatTextView bonusesMoneyValue,
      @NonNull LinearLayoutCompat bonusesStatusContainer,
      @NonNull DisableableScrollView bonusesSv, @NonNull AppCompatTextView bonusesTip,
      @NonNull AppCompatImageView bonusesTransactionButton,
      @NonNull AppCompatImageView bonusesTransactionIc,
      @NonNull AppCompatTextView bonusesTransactionTitle,
      @NonNull ItemOffsetViewPager bonusesViewPager, @NonNull Guideline guideBarcode,
      @NonNull Guideline guideBarcodeTitle, @NonNull Guideline guideCard,
      @NonNull AppCompatImageView pinCodeButton, @NonNull ConstraintLayout pinCodeContainer,
      @NonNull AppCompatTextView pinCodeDescriptionTv, @NonNull View pinCodeDivider,
      @NonNull AppCompatImageView pinCodeIc, @NonNull AppCompatTextView pinCodeTitleTv) {
    this.rootView = rootView;
    this.bonusesAlertIc = bonusesAlertIc;
    this.bonusesAlertTitle = bonusesAlertTitle;
    this.bonusesBackView = bonusesBackView;
    this.bonusesBarcode = bonusesBarcode;
    this.bonusesBarcodeTitle = bonusesBarcodeTitle;
    this.bonusesBottomTextIc = bonusesBottomTextIc;
    this.bonusesCardContainer = bonusesCardContainer;
    this.bonusesCardLayout = bonusesCardLayout;
    this.bonusesCardNumber = bonusesCardNumber;
    this.bonusesCardTitle = bonusesCardTitle;
    this.bonusesCashBackDesc = bonusesCashBackDesc;
    this.bonusesCashBackIc = bonusesCashBackIc;
    this.bonusesCashBackTitle = bonusesCashBackTitle;
    this.bonusesCashbackBackground = bonusesCashbackBackground;
    this.bonusesContainer = bonusesContainer;
    this.bonusesDotTabs = bonusesDotTabs;
    this.bonusesExplain = bonusesExplain;
    this.bonusesGuideBackground = bonusesGuideBackground;
    this.bonusesGuideIc = bonusesGuideIc;
    this.bonusesGuideTitle = bonusesGuideTitle;
    this.bonusesGuidelineEnd = bonusesGuidelineEnd;
    this.bonusesGuidelineStart = bonusesGuidelineStart;
    this.bonusesGuidelineTop = bonusesGuidelineTop;
    this.bonusesMoneyValue = bonusesMoneyValue;
    this.bonusesStatusContainer = bonusesStatusContainer;
    this.bonusesSv = bonusesSv;
    this.bonusesTip = bonusesTip;
    this.bonusesTransactionButton = bonusesTransactionButton;
    this.bonusesTransactionIc = bonusesTransactionIc;
    this.bonusesTransactionTitle = bonusesTransactionTitle;
    this.bonusesViewPager = bonusesViewPager;
    this.guideBarcode = guideBarcode;
    this.guideBarcodeTitle = guideBarcodeTitle;
    this.guideCard = guideCard;
    this.pinCodeButton = pinCodeButton;
    this.pinCodeContainer = pinCodeContainer;
    this.pinCodeDescriptionTv = pinCodeDescriptionTv;
    this.pinCodeDivider = pinCodeDivider;
    this.pinCodeIc = pinCodeIc;
    this.pinCodeTitleTv = pinCodeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBonusesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBonusesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Passing parent still lets LayoutInflater build the root's
    // layout params from it, and attaching is done afterwards by addView. This way bind always
    // receives the layout's own root, not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.loyalty_bonuses_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; a null parent throws
      // NullPointerException here before any lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBonusesDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the alphabetical order of the id names, and only the first missing id is
    // reported. For example, a layout lacking both bonusesTip and pinCodeIc fails naming
    // bonusesTip alone, and the pinCodeIc problem only shows once that is resolved.
    missingId: {
      // id is reassigned before every lookup, since its last value is the one the error path
      // reads.
      id = R.id.bonusesAlertIc;
      // findChildViewById returns null rather than throwing when no view has this id. That makes
      // each null check the only failure signal for a missing view.
      AppCompatImageView bonusesAlertIc = ViewBindings.findChildViewById(rootView, id);
      if (bonusesAlertIc == null) {
        break missingId;
      }

      id = R.id.bonusesAlertTitle;
      AppCompatTextView bonusesAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesAlertTitle == null) {
        break missingId;
      }

      id = R.id.bonusesBackView;
      View bonusesBackView = ViewBindings.findChildViewById(rootView, id);
      if (bonusesBackView == null) {
        break missingId;
      }

      id = R.id.bonusesBarcode;
      AppCompatImageView bonusesBarcode = ViewBindings.findChildViewById(rootView, id);
      if (bonusesBarcode == null) {
        break missingId;
      }

      id = R.id.bonusesBarcodeTitle;
      AppCompatTextView bonusesBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.bonusesBottomTextIc;
      AppCompatImageView bonusesBottomTextIc = ViewBindings.findChildViewById(rootView, id);
      if (bonusesBottomTextIc == null) {
        break missingId;
      }

      id = R.id.bonusesCardContainer;
      ConstraintLayout bonusesCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCardContainer == null) {
        break missingId;
      }

      id = R.id.bonusesCardLayout;
      // The view with this id must be a CardView; the generic lookup casts at this assignment, so
      // a mismatched type throws ClassCastException rather than reaching the null check.
      CardView bonusesCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCardLayout == null) {
        break missingId;
      }

      id = R.id.bonusesCardNumber;
      AppCompatTextView bonusesCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCardNumber == null) {
        break missingId;
      }

      id = R.id.bonusesCardTitle;
      AppCompatTextView bonusesCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCardTitle == null) {
        break missingId;
      }

      id = R.id.bonusesCashBackDesc;
      AppCompatTextView bonusesCashBackDesc = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCashBackDesc == null) {
        break missingId;
      }

      id = R.id.bonusesCashBackIc;
      AppCompatImageView bonusesCashBackIc = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCashBackIc == null) {
        break missingId;
      }

      id = R.id.bonusesCashBackTitle;
      AppCompatTextView bonusesCashBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCashBackTitle == null) {
        break missingId;
      }

      id = R.id.bonusesCashbackBackground;
      View bonusesCashbackBackground = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCashbackBackground == null) {
        break missingId;
      }

      id = R.id.bonusesContainer;
      ConstraintLayout bonusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusesContainer == null) {
        break missingId;
      }

      id = R.id.bonusesDotTabs;
      // The layout must use the Material Components TabLayout for this id, or the typed assignment
      // fails.
      TabLayout bonusesDotTabs = ViewBindings.findChildViewById(rootView, id);
      if (bonusesDotTabs == null) {
        break missingId;
      }

      id = R.id.bonusesExplain;
      AppCompatTextView bonusesExplain = ViewBindings.findChildViewById(rootView, id);
      if (bonusesExplain == null) {
        break missingId;
      }

      id = R.id.bonusesGuideBackground;
      View bonusesGuideBackground = ViewBindings.findChildViewById(rootView, id);
      if (bonusesGuideBackground == null) {
        break missingId;
      }

      id = R.id.bonusesGuideIc;
      AppCompatImageView bonusesGuideIc = ViewBindings.findChildViewById(rootView, id);
      if (bonusesGuideIc == null) {
        break missingId;
      }

      id = R.id.bonusesGuideTitle;
      AppCompatTextView bonusesGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesGuideTitle == null) {
        break missingId;
      }

      id = R.id.bonusesGuidelineEnd;
      Guideline bonusesGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (bonusesGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.bonusesGuidelineStart;
      Guideline bonusesGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (bonusesGuidelineStart == null) {
        break missingId;
      }

      id = R.id.bonusesGuidelineTop;
      Guideline bonusesGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (bonusesGuidelineTop == null) {
        break missingId;
      }

      id = R.id.bonusesMoneyValue;
      AppCompatTextView bonusesMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusesMoneyValue == null) {
        break missingId;
      }

      id = R.id.bonusesStatusContainer;
      // Shares the root's LinearLayoutCompat type but is a separate view found by its own id, not
      // the root.
      LinearLayoutCompat bonusesStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusesStatusContainer == null) {
        break missingId;
      }

      id = R.id.bonusesSv;
      // The typed assignment here is where a view of the wrong class under this id would raise
      // ClassCastException.
      DisableableScrollView bonusesSv = ViewBindings.findChildViewById(rootView, id);
      if (bonusesSv == null) {
        break missingId;
      }

      id = R.id.bonusesTip;
      AppCompatTextView bonusesTip = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTip == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionButton;
      AppCompatImageView bonusesTransactionButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionButton == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionIc;
      AppCompatImageView bonusesTransactionIc = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionIc == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionTitle;
      AppCompatTextView bonusesTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionTitle == null) {
        break missingId;
      }

      id = R.id.bonusesViewPager;
      ItemOffsetViewPager bonusesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bonusesViewPager == null) {
        break missingId;
      }

      id = R.id.guideBarcode;
      // Guidelines are views too, so they are found by id like the rest and must exist in the
      // layout.
      Guideline guideBarcode = ViewBindings.findChildViewById(rootView, id);
      if (guideBarcode == null) {
        break missingId;
      }

      id = R.id.guideBarcodeTitle;
      Guideline guideBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.guideCard;
      Guideline guideCard = ViewBindings.findChildViewById(rootView, id);
      if (guideCard == null) {
        break missingId;
      }

      id = R.id.pinCodeButton;
      // The pin code views are required like all others: hiding them in the layout is fine because
      // hidden views are still found, but removing any of their ids makes bind throw.
      AppCompatImageView pinCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeButton == null) {
        break missingId;
      }

      id = R.id.pinCodeContainer;
      ConstraintLayout pinCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeContainer == null) {
        break missingId;
      }

      id = R.id.pinCodeDescriptionTv;
      AppCompatTextView pinCodeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.pinCodeDivider;
      View pinCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDivider == null) {
        break missingId;
      }

      id = R.id.pinCodeIc;
      AppCompatImageView pinCodeIc = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeIc == null) {
        break missingId;
      }

      id = R.id.pinCodeTitleTv;
      AppCompatTextView pinCodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // layout's root element is not a LinearLayoutCompat.
      return new LoyaltyBonusesDetailsBinding((LinearLayoutCompat) rootView, bonusesAlertIc,
          bonusesAlertTitle, bonusesBackView, bonusesBarcode, bonusesBarcodeTitle,
          bonusesBottomTextIc, bonusesCardContainer, bonusesCardLayout, bonusesCardNumber,
          bonusesCardTitle, bonusesCashBackDesc, bonusesCashBackIc, bonusesCashBackTitle,
          bonusesCashbackBackground, bonusesContainer, bonusesDotTabs, bonusesExplain,
          bonusesGuideBackground, bonusesGuideIc, bonusesGuideTitle, bonusesGuidelineEnd,
          bonusesGuidelineStart, bonusesGuidelineTop, bonusesMoneyValue, bonusesStatusContainer,
          bonusesSv, bonusesTip, bonusesTransactionButton, bonusesTransactionIc,
          bonusesTransactionTitle, bonusesViewPager, guideBarcode, guideBarcodeTitle, guideCard,
          pinCodeButton, pinCodeContainer, pinCodeDescriptionTv, pinCodeDivider, pinCodeIc,
          pinCodeTitleTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // bonusesTip gives a message ending in id/bonusesTip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partially bound result; it
    // signals that the layout and this class do not match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
