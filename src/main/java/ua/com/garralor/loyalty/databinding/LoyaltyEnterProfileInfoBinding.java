/*
 * Gives typed access to a profile entry screen. It holds first name, last name, email, birthday,
 * phone, gender and family status inputs, each paired with a TextInputLayout, plus two nested
 * picker bindings, a description, a progress bar, an error view and a proceed button. These sit
 * inside a scroll view under a root FrameLayout. inflate builds the tree from
 * R.layout.loyalty_enter_profile_info and passes it to bind. bind walks the ids in a fixed order
 * and wraps the two picker views with LoyaltyChangeFamilyStatusBinding.bind and
 * LoyaltyChangeGenderBinding.bind as it reaches them. It either returns an instance holding
 * everything or throws a NullPointerException naming the first missing id.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.common.view.ErrorView;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.loyalty.R;

public final class LoyaltyEnterProfileInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same FrameLayout object as enterProfileInfoLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText enterProfileInfoBirthdayEt;

  @NonNull
  public final TextInputLayout enterProfileInfoBirthdayTil;

  @NonNull
  public final NestedScrollView enterProfileInfoContentLayout;

  @NonNull
  public final AppCompatTextView enterProfileInfoDescriptionTv;

  @NonNull
  public final TextInputEditText enterProfileInfoEmailEt;

  @NonNull
  public final TextInputLayout enterProfileInfoEmailTil;

  @NonNull
  public final TextInputEditText enterProfileInfoFamilyStatusEt;

  /**
   * A nested binding rather than a view: its card and two option texts are reached through it, for
   * example enterProfileInfoFamilyStatusPicker.familyStatusMarried, and its getRoot gives the
   * CardView.
   */
  @NonNull
  public final LoyaltyChangeFamilyStatusBinding enterProfileInfoFamilyStatusPicker;

  @NonNull
  public final TextInputLayout enterProfileInfoFamilyStatusTil;

  @NonNull
  public final TextInputEditText enterProfileInfoFirstNameEt;

  @NonNull
  public final TextInputLayout enterProfileInfoFirstNameTil;

  @NonNull
  public final TextInputEditText enterProfileInfoGenderEt;

  /**
   * A nested binding whose genderFemale and genderMale fields hold the option texts; getRoot on it
   * returns the picker's CardView.
   */
  @NonNull
  public final LoyaltyChangeGenderBinding enterProfileInfoGenderPicker;

  @NonNull
  public final TextInputLayout enterProfileInfoGenderTil;

  @NonNull
  public final ProgressBar enterProfileInfoGeneralPb;

  @NonNull
  public final TextInputEditText enterProfileInfoLastNameEt;

  @NonNull
  public final TextInputLayout enterProfileInfoLastNameTil;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of searching for
   * it.
   */
  @NonNull
  public final FrameLayout enterProfileInfoLayout;

  /**
   * Unlike the other inputs, this is a MaskedEditText, so the view with this id in the layout must
   * be of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final MaskedEditText enterProfileInfoPhoneNumberEt;

  @NonNull
  public final TextInputLayout enterProfileInfoPhoneNumberTil;

  @NonNull
  public final PrimaryButton enterProfileInfoProceedBtn;

  @NonNull
  public final ErrorView errorView;

  /**
   * Private so instances come only from bind, after every lookup and both nested binds have
   * succeeded.
   */
  private LoyaltyEnterProfileInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText enterProfileInfoBirthdayEt,
      @NonNull TextInputLayout enterProfileInfoBirthdayTil,
      @NonNull NestedScrollView enterProfileInfoContentLayout,
      @NonNull AppCompatTextView enterProfileInfoDescriptionTv,
      @NonNull TextInputEditText enterProfileInfoEmailEt,
      @NonNull TextInputLayout enterProfileInfoEmailTil,
      @NonNull TextInputEditText enterProfileInfoFamilyStatusEt,
      @NonNull LoyaltyChangeFamilyStatusBinding enterProfileInfoFamilyStatusPicker,
      @NonNull TextInputLayout enterProfileInfoFamilyStatusTil,
      @NonNull TextInputEditText enterProfileInfoFirstNameEt,
      @NonNull TextInputLayout enterProfileInfoFirstNameTil,
      @NonNull TextInputEditText enterProfileInfoGenderEt,
      @NonNull LoyaltyChangeGenderBinding enterProfileInfoGenderPicker,
      @NonNull TextInputLayout enterProfileInfoGenderTil,
      @NonNull ProgressBar enterProfileInfoGeneralPb,
      @NonNull TextInputEditText enterProfileInfoLastNameEt,
      @NonNull TextInputLayout enterProfileInfoLastNameTil,
      @NonNull FrameLayout enterProfileInfoLayout,
      @NonNull MaskedEditText enterProfileInfoPhoneNumberEt,
      @NonNull TextInputLayout enterProfileInfoPhoneNumberTil,
      @NonNull PrimaryButton enterProfileInfoProceedBtn, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.enterProfileInfoBirthdayEt = enterProfileInfoBirthdayEt;
    this.enterProfileInfoBirthdayTil = enterProfileInfoBirthdayTil;
    this.enterProfileInfoContentLayout = enterProfileInfoContentLayout;
    this.enterProfileInfoDescriptionTv = enterProfileInfoDescriptionTv;
    this.enterProfileInfoEmailEt = enterProfileInfoEmailEt;
    this.enterProfileInfoEmailTil = enterProfileInfoEmailTil;
    this.enterProfileInfoFamilyStatusEt = enterProfileInfoFamilyStatusEt;
    this.enterProfileInfoFamilyStatusPicker = enterProfileInfoFamilyStatusPicker;
    this.enterProfileInfoFamilyStatusTil = enterProfileInfoFamilyStatusTil;
    this.enterProfileInfoFirstNameEt = enterProfileInfoFirstNameEt;
    this.enterProfileInfoFirstNameTil = enterProfileInfoFirstNameTil;
    this.enterProfileInfoGenderEt = enterProfileInfoGenderEt;
    this.enterProfileInfoGenderPicker = enterProfileInfoGenderPicker;
    this.enterProfileInfoGenderTil = enterProfileInfoGenderTil;
    this.enterProfileInfoGeneralPb = enterProfileInfoGeneralPb;
    this.enterProfileInfoLastNameEt = enterProfileInfoLastNameEt;
    this.enterProfileInfoLastNameTil = enterProfileInfoLastNameTil;
    this.enterProfileInfoLayout = enterProfileInfoLayout;
    this.enterProfileInfoPhoneNumberEt = enterProfileInfoPhoneNumberEt;
    this.enterProfileInfoPhoneNumberTil = enterProfileInfoPhoneNumberTil;
    this.enterProfileInfoProceedBtn = enterProfileInfoProceedBtn;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyEnterProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater create layout params that fit parent;
    // adding the view is left to the step below.
    View root = inflater.inflate(R.layout.loyalty_enter_profile_info, parent, false);
    // parent must be non-null when attachToParent is true because addView is called on it; with
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws after root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LoyaltyEnterProfileInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and the message names the earliest missing one. With
      // both the birthday field and errorView absent, id holds R.id.enterProfileInfoBirthdayEt
      // when the block is left.
      id = R.id.enterProfileInfoBirthdayEt;
      TextInputEditText enterProfileInfoBirthdayEt = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoBirthdayEt == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoBirthdayTil;
      TextInputLayout enterProfileInfoBirthdayTil = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoBirthdayTil == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoContentLayout;
      NestedScrollView enterProfileInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoDescriptionTv;
      AppCompatTextView enterProfileInfoDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoDescriptionTv == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoEmailEt;
      TextInputEditText enterProfileInfoEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoEmailEt == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoEmailTil;
      TextInputLayout enterProfileInfoEmailTil = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoEmailTil == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoFamilyStatusEt;
      TextInputEditText enterProfileInfoFamilyStatusEt = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoFamilyStatusEt == null) {
        break missingId;
      }

      // Looked up as a plain View because only its binding is stored; the nested bind below does
      // the CardView cast and its own child lookups.
      id = R.id.enterProfileInfoFamilyStatusPicker;
      View enterProfileInfoFamilyStatusPicker = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoFamilyStatusPicker == null) {
        break missingId;
      }
      // If the picker is present but lacks a child, the nested bind throws its own
      // NullPointerException straight out of this method before any later id is checked. A missing
      // familyStatusMarried is therefore reported even when errorView is also absent.
      LoyaltyChangeFamilyStatusBinding binding_enterProfileInfoFamilyStatusPicker = LoyaltyChangeFamilyStatusBinding.bind(enterProfileInfoFamilyStatusPicker);

      id = R.id.enterProfileInfoFamilyStatusTil;
      TextInputLayout enterProfileInfoFamilyStatusTil = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoFamilyStatusTil == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoFirstNameEt;
      TextInputEditText enterProfileInfoFirstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoFirstNameEt == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoFirstNameTil;
      TextInputLayout enterProfileInfoFirstNameTil = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoFirstNameTil == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoGenderEt;
      TextInputEditText enterProfileInfoGenderEt = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoGenderEt == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoGenderPicker;
      View enterProfileInfoGenderPicker = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoGenderPicker == null) {
        break missingId;
      }
      // Works like the family status picker above: a gender picker missing genderFemale or
      // genderMale throws from the nested bind, before enterProfileInfoGenderTil and every later
      // id are checked.
      LoyaltyChangeGenderBinding binding_enterProfileInfoGenderPicker = LoyaltyChangeGenderBinding.bind(enterProfileInfoGenderPicker);

      id = R.id.enterProfileInfoGenderTil;
      TextInputLayout enterProfileInfoGenderTil = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoGenderTil == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoGeneralPb;
      ProgressBar enterProfileInfoGeneralPb = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoGeneralPb == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoLastNameEt;
      TextInputEditText enterProfileInfoLastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoLastNameEt == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoLastNameTil;
      TextInputLayout enterProfileInfoLastNameTil = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoLastNameTil == null) {
        break missingId;
      }

      // The root fills this field because ViewBindings.findChildViewById searches only below the
      // root. This step cannot fail by absence, only with ClassCastException if the root is not a
      // FrameLayout, so its place in the sequence does not change which id is reported.
      FrameLayout enterProfileInfoLayout = (FrameLayout) rootView;

      id = R.id.enterProfileInfoPhoneNumberEt;
      // The target type is inferred from this variable, so a view with this id that is not a
      // MaskedEditText fails here with ClassCastException, not with the missing-view message.
      MaskedEditText enterProfileInfoPhoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoPhoneNumberEt == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoPhoneNumberTil;
      TextInputLayout enterProfileInfoPhoneNumberTil = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoPhoneNumberTil == null) {
        break missingId;
      }

      id = R.id.enterProfileInfoProceedBtn;
      PrimaryButton enterProfileInfoProceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterProfileInfoProceedBtn == null) {
        break missingId;
      }

      // errorView is checked last, so it is named only when every earlier id, and both pickers'
      // children, were found.
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly. Many neighbours share a type, such
      // as the TextInputEditText and TextInputLayout pairs, so swapping two of them would still
      // compile but bind the wrong views to the fields.
      return new LoyaltyEnterProfileInfoBinding((FrameLayout) rootView, enterProfileInfoBirthdayEt,
          enterProfileInfoBirthdayTil, enterProfileInfoContentLayout, enterProfileInfoDescriptionTv,
          enterProfileInfoEmailEt, enterProfileInfoEmailTil, enterProfileInfoFamilyStatusEt,
          binding_enterProfileInfoFamilyStatusPicker, enterProfileInfoFamilyStatusTil,
          enterProfileInfoFirstNameEt, enterProfileInfoFirstNameTil, enterProfileInfoGenderEt,
          binding_enterProfileInfoGenderPicker, enterProfileInfoGenderTil, enterProfileInfoGeneralPb,
          enterProfileInfoLastNameEt, enterProfileInfoLastNameTil, enterProfileInfoLayout,
          enterProfileInfoPhoneNumberEt, enterProfileInfoPhoneNumberTil, enterProfileInfoProceedBtn,
          errorView);
    }
    // getResourceName gives the id's full "package:id/name" text, so a missing phone field gives a
    // message ending in id/enterProfileInfoPhoneNumberEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
