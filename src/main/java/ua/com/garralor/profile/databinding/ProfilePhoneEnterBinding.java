/*
 * Binds the profile_phone_enter layout: a MaskedEditText phoneEditEt, a TextInputLayout
 * phoneEditCodeTil, a description text and the PrimaryButton phoneSendNumber under a
 * ConstraintLayout root. inflate produces the tree and passes it to bind. bind resolves all four
 * children in field order and stops at the first one that is absent.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.profile.R;

public final class ProfilePhoneEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout phoneEditCodeTil;

  /**
   * Typed as MaskedEditText, so the view with id phoneEditEt in the layout must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final MaskedEditText phoneEditEt;

  @NonNull
  public final AppCompatTextView phoneEditNumberDescriptionTv;

  @NonNull
  public final PrimaryButton phoneSendNumber;

  private ProfilePhoneEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout phoneEditCodeTil, @NonNull MaskedEditText phoneEditEt,
      @NonNull AppCompatTextView phoneEditNumberDescriptionTv,
      @NonNull PrimaryButton phoneSendNumber) {
    this.rootView = rootView;
    this.phoneEditCodeTil = phoneEditCodeTil;
    this.phoneEditEt = phoneEditEt;
    this.phoneEditNumberDescriptionTv = phoneEditNumberDescriptionTv;
    this.phoneSendNumber = phoneSendNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhoneEnterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. Attaching is done with addView only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.profile_phone_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhoneEnterBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a required view is absent; id then carries that view's id
    // to the error message below.
    missingId: {
      id = R.id.phoneEditCodeTil;
      TextInputLayout phoneEditCodeTil = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditCodeTil == null) {
        break missingId;
      }

      id = R.id.phoneEditEt;
      MaskedEditText phoneEditEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditEt == null) {
        break missingId;
      }

      id = R.id.phoneEditNumberDescriptionTv;
      AppCompatTextView phoneEditNumberDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditNumberDescriptionTv == null) {
        break missingId;
      }

      id = R.id.phoneSendNumber;
      PrimaryButton phoneSendNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneSendNumber == null) {
        break missingId;
      }

      return new ProfilePhoneEnterBinding((ConstraintLayout) rootView, phoneEditCodeTil,
          phoneEditEt, phoneEditNumberDescriptionTv, phoneSendNumber);
    }
    // For example, if only phoneSendNumber is missing, id is R.id.phoneSendNumber and the message
    // reads "Missing required view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
