/*
 * Binds the views of the loyalty transaction details layout to typed fields, so callers do not
 * have to look each one up again. A caller either calls inflate, which inflates the layout and
 * passes its root to bind, or calls bind on a view already inflated from that layout. bind looks
 * up the app bar and five text views by id under the root. The private constructor only stores
 * what bind found, so each public field is set once and is non-null.
 */
package ua.com.garralor.loyalty.databinding;

import ua.com.garralor.loyalty.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;

public final class LoyaltyTransactionDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final AppCompatTextView bonusesTransDetailsAmountTitle;

  @NonNull
  public final AppCompatTextView bonusesTransDetailsBenefitAmount;

  @NonNull
  public final AppCompatTextView bonusesTransDetailsBenefitTitle;

  @NonNull
  public final AppCompatTextView bonusesTransDetailsDateTitle;

  @NonNull
  public final AppCompatTextView bonusesTransDetailsStoreTitle;

  private LoyaltyTransactionDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull AppCompatTextView bonusesTransDetailsAmountTitle,
      @NonNull AppCompatTextView bonusesTransDetailsBenefitAmount,
      @NonNull AppCompatTextView bonusesTransDetailsBenefitTitle,
      @NonNull AppCompatTextView bonusesTransDetailsDateTitle,
      @NonNull AppCompatTextView bonusesTransDetailsStoreTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bonusesTransDetailsAmountTitle = bonusesTransDetailsAmountTitle;
    this.bonusesTransDetailsBenefitAmount = bonusesTransDetailsBenefitAmount;
    this.bonusesTransDetailsBenefitTitle = bonusesTransDetailsBenefitTitle;
    this.bonusesTransDetailsDateTitle = bonusesTransDetailsDateTitle;
    this.bonusesTransDetailsStoreTitle = bonusesTransDetailsStoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching. Because attaching
    // happens separately, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loyalty_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that lacks a required view throws after its root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LoyaltyTransactionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first view not
    // found. When several views are absent, the lookup order decides which one is reported.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bonusesTransDetailsAmountTitle;
      AppCompatTextView bonusesTransDetailsAmountTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransDetailsAmountTitle == null) {
        break missingId;
      }

      id = R.id.bonusesTransDetailsBenefitAmount;
      AppCompatTextView bonusesTransDetailsBenefitAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransDetailsBenefitAmount == null) {
        break missingId;
      }

      id = R.id.bonusesTransDetailsBenefitTitle;
      AppCompatTextView bonusesTransDetailsBenefitTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransDetailsBenefitTitle == null) {
        break missingId;
      }

      id = R.id.bonusesTransDetailsDateTitle;
      AppCompatTextView bonusesTransDetailsDateTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransDetailsDateTitle == null) {
        break missingId;
      }

      id = R.id.bonusesTransDetailsStoreTitle;
      AppCompatTextView bonusesTransDetailsStoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransDetailsStoreTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new LoyaltyTransactionDetailsBinding((LinearLayout) rootView, appbar,
          bonusesTransDetailsAmountTitle, bonusesTransDetailsBenefitAmount,
          bonusesTransDetailsBenefitTitle, bonusesTransDetailsDateTitle,
          bonusesTransDetailsStoreTitle);
    }
    // Reached only through a break. The message gives the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
