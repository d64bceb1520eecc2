/*
 * Holds typed references to the views of the loyalty_card layout. These are an app bar, a scroll
 * view, the card area with number, balance, barcode and alert texts, the guidelines that position
 * them, and two ComposeView hosts. inflate builds the layout unattached and passes it to bind.
 * bind looks up each of the twenty-two children by id in a fixed order and either constructs the
 * binding or throws, naming the first id not found. The root LinearLayout is reachable only
 * through getRoot.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.client.custom.DisableableScrollView;
import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.loyalty.R;

public final class LoyaltyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the app bar as a custom view directly, not as a nested binding of an included layout.
   */
  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ImageView bonusesAlertIc;

  @NonNull
  public final TextView bonusesAlertTitle;

  @NonNull
  public final View bonusesBackView;

  @NonNull
  public final ImageView bonusesBarcode;

  @NonNull
  public final TextView bonusesBarcodeTitle;

  @NonNull
  public final ImageView bonusesBottomTextIc;

  @NonNull
  public final ConstraintLayout bonusesCardLayout;

  @NonNull
  public final TextView bonusesCardNumber;

  @NonNull
  public final ConstraintLayout bonusesContainer;

  @NonNull
  public final TextView bonusesExplain;

  /**
   * Guidelines only position other views and draw nothing, yet they are required like any other
   * child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bonusesGuidelineEnd;

  @NonNull
  public final Guideline bonusesGuidelineStart;

  @NonNull
  public final Guideline bonusesGuidelineTop;

  @NonNull
  public final TextView bonusesMoneyValue;

  @NonNull
  public final DisableableScrollView bonusesSv;

  @NonNull
  public final TextView bonusesTip;

  /**
   * This and coupons are plain view references here; bind attaches no composable content to
   * either.
   */
  @NonNull
  public final ComposeView buttons;

  @NonNull
  public final ComposeView coupons;

  @NonNull
  public final Guideline guideBarcode;

  @NonNull
  public final Guideline guideBarcodeTitle;

  @NonNull
  public final Guideline guideCard;

  /**
   * Only bind calls this, once all twenty-two lookups have returned non-null views.
   */
  private LoyaltyCardBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull ImageView bonusesAlertIc, @NonNull TextView bonusesAlertTitle,
      @NonNull View bonusesBackView, @NonNull ImageView bonusesBarcode,
      @NonNull TextView bonusesBarcodeTitle, @NonNull ImageView bonusesBottomTextIc,
      @NonNull ConstraintLayout bonusesCardLayout, @NonNull TextView bonusesCardNumber,
      @NonNull ConstraintLayout bonusesContainer, @NonNull TextView bonusesExplain,
      @NonNull Guideline bonusesGuidelineEnd, @NonNull Guideline bonusesGuidelineStart,
      @NonNull Guideline bonusesGuidelineTop, @NonNull TextView bonusesMoneyValue,
      @NonNull DisableableScrollView bonusesSv, @NonNull TextView bonusesTip,
      @NonNull ComposeView buttons, @NonNull ComposeView coupons, @NonNull Guideline guideBarcode,
      @NonNull Guideline guideBarcodeTitle, @NonNull Guideline guideCard) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bonusesAlertIc = bonusesAlertIc;
    this.bonusesAlertTitle = bonusesAlertTitle;
    this.bonusesBackView = bonusesBackView;
    this.bonusesBarcode = bonusesBarcode;
    this.bonusesBarcodeTitle = bonusesBarcodeTitle;
    this.bonusesBottomTextIc = bonusesBottomTextIc;
    this.bonusesCardLayout = bonusesCardLayout;
    this.bonusesCardNumber = bonusesCardNumber;
    this.bonusesContainer = bonusesContainer;
    this.bonusesExplain = bonusesExplain;
    this.bonusesGuidelineEnd = bonusesGuidelineEnd;
    this.bonusesGuidelineStart = bonusesGuidelineStart;
    this.bonusesGuidelineTop = bonusesGuidelineTop;
    this.bonusesMoneyValue = bonusesMoneyValue;
    this.bonusesSv = bonusesSv;
    this.bonusesTip = bonusesTip;
    this.buttons = buttons;
    this.coupons = coupons;
    this.guideBarcode = guideBarcode;
    this.guideBarcodeTitle = guideBarcodeTitle;
    this.guideCard = guideCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated view; attaching happens separately. A true
    // attachToParent therefore needs a non-null parent, and the layout is bound after it is added.
    View root = inflater.inflate(R.layout.loyalty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported when several are absent. For example, a
      // layout missing both bonusesTip and guideCard reports bonusesTip, because it is checked
      // earlier.
      id = R.id.appbar;
      // findChildViewById searches the root's descendants and returns null when none has the id,
      // which sends control to the break. The target type is inferred from the variable, so a view
      // of another class throws ClassCastException instead.
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bonusesAlertIc;
      ImageView bonusesAlertIc = ViewBindings.findChildViewById(rootView, id);
      if (bonusesAlertIc == null) {
        break missingId;
      }

      id = R.id.bonusesAlertTitle;
      TextView bonusesAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesAlertTitle == null) {
        break missingId;
      }

      id = R.id.bonusesBackView;
      // Typed as plain View, so a view of any class with this id is accepted.
      View bonusesBackView = ViewBindings.findChildViewById(rootView, id);
      if (bonusesBackView == null) {
        break missingId;
      }

      id = R.id.bonusesBarcode;
      ImageView bonusesBarcode = ViewBindings.findChildViewById(rootView, id);
      if (bonusesBarcode == null) {
        break missingId;
      }

      id = R.id.bonusesBarcodeTitle;
      TextView bonusesBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.bonusesBottomTextIc;
      ImageView bonusesBottomTextIc = ViewBindings.findChildViewById(rootView, id);
      if (bonusesBottomTextIc == null) {
        break missingId;
      }

      id = R.id.bonusesCardLayout;
      ConstraintLayout bonusesCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCardLayout == null) {
        break missingId;
      }

      id = R.id.bonusesCardNumber;
      TextView bonusesCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCardNumber == null) {
        break missingId;
      }

      id = R.id.bonusesContainer;
      ConstraintLayout bonusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusesContainer == null) {
        break missingId;
      }

      id = R.id.bonusesExplain;
      TextView bonusesExplain = ViewBindings.findChildViewById(rootView, id);
      if (bonusesExplain == null) {
        break missingId;
      }

      id = R.id.bonusesGuidelineEnd;
      // The three bonusesGuideline lookups are independent of the guideBarcode, guideBarcodeTitle
      // and guideCard lookups further down; each pair needs its own id in the layout.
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
      TextView bonusesMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusesMoneyValue == null) {
        break missingId;
      }

      id = R.id.bonusesSv;
      // The custom scroll view must be the exact type or a subclass of it, otherwise the inferred
      // cast throws ClassCastException.
      DisableableScrollView bonusesSv = ViewBindings.findChildViewById(rootView, id);
      if (bonusesSv == null) {
        break missingId;
      }

      id = R.id.bonusesTip;
      TextView bonusesTip = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTip == null) {
        break missingId;
      }

      id = R.id.buttons;
      // A ComposeView is found like any other view; its content is not touched by this lookup.
      ComposeView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.coupons;
      ComposeView coupons = ViewBindings.findChildViewById(rootView, id);
      if (coupons == null) {
        break missingId;
      }

      id = R.id.guideBarcode;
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

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new LoyaltyCardBinding((LinearLayout) rootView, appbar, bonusesAlertIc,
          bonusesAlertTitle, bonusesBackView, bonusesBarcode, bonusesBarcodeTitle,
          bonusesBottomTextIc, bonusesCardLayout, bonusesCardNumber, bonusesContainer,
          bonusesExplain, bonusesGuidelineEnd, bonusesGuidelineStart, bonusesGuidelineTop,
          bonusesMoneyValue, bonusesSv, bonusesTip, buttons, coupons, guideBarcode,
          guideBarcodeTitle, guideCard);
    }
    // Reached only through a break. getResourceName converts the failed id into a readable
    // package:id/name string, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
