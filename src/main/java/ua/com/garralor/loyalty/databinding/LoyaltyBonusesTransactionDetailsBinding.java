/*
 * Wraps the transaction details layout so that callers get typed, non-null references to its five
 * text views as plain fields instead of searching the view tree. Both inflate overloads build the
 * view hierarchy from the layout resource and pass its root to bind. bind resolves every child
 * once and either returns a complete binding or throws. Nothing is looked up again afterwards, so
 * the fields stay fixed for the life of the binding.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.loyalty.R;

/**
 * Instances come only from bind, because the constructor is private, so every field has already
 * been checked for null before an object exists.
 */
public final class LoyaltyBonusesTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private LoyaltyBonusesTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bonusesTransDetailsAmountTitle,
      @NonNull AppCompatTextView bonusesTransDetailsBenefitAmount,
      @NonNull AppCompatTextView bonusesTransDetailsBenefitTitle,
      @NonNull AppCompatTextView bonusesTransDetailsDateTitle,
      @NonNull AppCompatTextView bonusesTransDetailsStoreTitle) {
    this.rootView = rootView;
    this.bonusesTransDetailsAmountTitle = bonusesTransDetailsAmountTitle;
    this.bonusesTransDetailsBenefitAmount = bonusesTransDetailsBenefitAmount;
    this.bonusesTransDetailsBenefitTitle = bonusesTransDetailsBenefitTitle;
    this.bonusesTransDetailsDateTitle = bonusesTransDetailsDateTitle;
    this.bonusesTransDetailsStoreTitle = bonusesTransDetailsStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBonusesTransactionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBonusesTransactionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true, so this call returns
    // the inflated root rather than the parent; bind therefore always receives the layout's own
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.loyalty_bonuses_transaction_details, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // with false, parent only supplies layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBonusesTransactionDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed, so
    // the code after the block knows which view to name; reaching the return inside means all five
    // were found.
    missingId: {
      id = R.id.bonusesTransDetailsAmountTitle;
      AppCompatTextView bonusesTransDetailsAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransDetailsAmountTitle == null) {
        break missingId;
      }

      id = R.id.bonusesTransDetailsBenefitAmount;
      AppCompatTextView bonusesTransDetailsBenefitAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransDetailsBenefitAmount == null) {
        break missingId;
      }

      id = R.id.bonusesTransDetailsBenefitTitle;
      AppCompatTextView bonusesTransDetailsBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransDetailsBenefitTitle == null) {
        break missingId;
      }

      id = R.id.bonusesTransDetailsDateTitle;
      AppCompatTextView bonusesTransDetailsDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransDetailsDateTitle == null) {
        break missingId;
      }

      id = R.id.bonusesTransDetailsStoreTitle;
      AppCompatTextView bonusesTransDetailsStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransDetailsStoreTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new LoyaltyBonusesTransactionDetailsBinding((ConstraintLayout) rootView,
          bonusesTransDetailsAmountTitle, bonusesTransDetailsBenefitAmount,
          bonusesTransDetailsBenefitTitle, bonusesTransDetailsDateTitle,
          bonusesTransDetailsStoreTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view; for example it names bonusesTransDetailsDateTitle when that is the first absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
