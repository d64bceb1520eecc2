/*
 * Gives typed access to the views of a phone confirmation screen: a code input field with its
 * TextInputLayout, description and request-new-code texts, a proceed button and a support text.
 * inflate builds the view tree from R.layout.loyalty_confirm_phone and hands it to bind. bind
 * checks the children one by one in a fixed order. It either returns an instance holding all of
 * them or throws a NullPointerException naming the first absent id. Callers read the public final
 * fields, and getRoot gives back the root ConstraintLayout.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.loyalty.R;

public final class LoyaltyConfirmPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout confirmPhoneCodeContentLayout;

  @NonNull
  public final TextInputEditText confirmPhoneCodeEt;

  @NonNull
  public final TextInputLayout confirmPhoneCodeTil;

  @NonNull
  public final AppCompatTextView confirmPhoneNumberBlockRequestNewCodeTv;

  @NonNull
  public final AppCompatTextView confirmPhoneNumberDescriptionTv;

  @NonNull
  public final PrimaryButton confirmPhoneNumberProceedBtn;

  @NonNull
  public final AppCompatTextView confirmPhoneNumberRequestNewCodeTv;

  @NonNull
  public final TextView supportTv;

  /**
   * Private so the only way to get an instance is through bind, which passes it only views it has
   * already checked.
   */
  private LoyaltyConfirmPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout confirmPhoneCodeContentLayout,
      @NonNull TextInputEditText confirmPhoneCodeEt, @NonNull TextInputLayout confirmPhoneCodeTil,
      @NonNull AppCompatTextView confirmPhoneNumberBlockRequestNewCodeTv,
      @NonNull AppCompatTextView confirmPhoneNumberDescriptionTv,
      @NonNull PrimaryButton confirmPhoneNumberProceedBtn,
      @NonNull AppCompatTextView confirmPhoneNumberRequestNewCodeTv, @NonNull TextView supportTv) {
    this.rootView = rootView;
    this.confirmPhoneCodeContentLayout = confirmPhoneCodeContentLayout;
    this.confirmPhoneCodeEt = confirmPhoneCodeEt;
    this.confirmPhoneCodeTil = confirmPhoneCodeTil;
    this.confirmPhoneNumberBlockRequestNewCodeTv = confirmPhoneNumberBlockRequestNewCodeTv;
    this.confirmPhoneNumberDescriptionTv = confirmPhoneNumberDescriptionTv;
    this.confirmPhoneNumberProceedBtn = confirmPhoneNumberProceedBtn;
    this.confirmPhoneNumberRequestNewCodeTv = confirmPhoneNumberRequestNewCodeTv;
    this.supportTv = supportTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build layout params that suit
    // parent without adding the view yet; the attach, when wanted, is done by hand just below.
    View root = inflater.inflate(R.layout.loyalty_confirm_phone, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; with
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing, the exception comes after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LoyaltyConfirmPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root fills this field because ViewBindings.findChildViewById searches below the root,
      // not the root itself; a root of another type throws ClassCastException here.
      ConstraintLayout confirmPhoneCodeContentLayout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing, the message names the
      // earliest. With both confirmPhoneCodeEt and supportTv absent, id still holds
      // R.id.confirmPhoneCodeEt when the block is left.
      id = R.id.confirmPhoneCodeEt;
      TextInputEditText confirmPhoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneCodeEt == null) {
        break missingId;
      }

      id = R.id.confirmPhoneCodeTil;
      TextInputLayout confirmPhoneCodeTil = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneCodeTil == null) {
        break missingId;
      }

      id = R.id.confirmPhoneNumberBlockRequestNewCodeTv;
      AppCompatTextView confirmPhoneNumberBlockRequestNewCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneNumberBlockRequestNewCodeTv == null) {
        break missingId;
      }

      id = R.id.confirmPhoneNumberDescriptionTv;
      AppCompatTextView confirmPhoneNumberDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneNumberDescriptionTv == null) {
        break missingId;
      }

      id = R.id.confirmPhoneNumberProceedBtn;
      // The type of findChildViewById's result is inferred from this variable, so a view with this
      // id that is not a PrimaryButton fails here with ClassCastException.
      PrimaryButton confirmPhoneNumberProceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneNumberProceedBtn == null) {
        break missingId;
      }

      id = R.id.confirmPhoneNumberRequestNewCodeTv;
      AppCompatTextView confirmPhoneNumberRequestNewCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneNumberRequestNewCodeTv == null) {
        break missingId;
      }

      id = R.id.supportTv;
      TextView supportTv = ViewBindings.findChildViewById(rootView, id);
      if (supportTv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as confirmPhoneCodeContentLayout, so both fields
      // refer to one view.
      return new LoyaltyConfirmPhoneBinding((ConstraintLayout) rootView,
          confirmPhoneCodeContentLayout, confirmPhoneCodeEt, confirmPhoneCodeTil,
          confirmPhoneNumberBlockRequestNewCodeTv, confirmPhoneNumberDescriptionTv,
          confirmPhoneNumberProceedBtn, confirmPhoneNumberRequestNewCodeTv, supportTv);
    }
    // getResourceName gives the id's full "package:id/name" text, so a missing supportTv gives a
    // message ending in id/supportTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
