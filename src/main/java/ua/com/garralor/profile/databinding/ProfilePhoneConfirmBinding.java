/*
 * Holds typed references to the views of the profile_phone_confirm layout: a code input, three
 * AppCompatTextView labels and a PrimaryButton under a ConstraintLayout root. inflate builds the
 * view tree and passes its root to bind. bind looks up each of the six children by id and returns
 * a binding holding all of them, or throws naming the first one it could not find.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.profile.R;

public final class ProfilePhoneConfirmBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach the root view, and it returns it as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText phoneConfirmCodeEt;

  @NonNull
  public final TextInputLayout phoneConfirmCodeTil;

  @NonNull
  public final AppCompatTextView phoneConfirmNumberDescriptionTv;

  @NonNull
  public final PrimaryButton phoneConfirmNumberProceedBtn;

  @NonNull
  public final AppCompatTextView phoneConfirmRequestCountdownTv;

  @NonNull
  public final AppCompatTextView phoneConfirmRequestNewTv;

  private ProfilePhoneConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText phoneConfirmCodeEt, @NonNull TextInputLayout phoneConfirmCodeTil,
      @NonNull AppCompatTextView phoneConfirmNumberDescriptionTv,
      @NonNull PrimaryButton phoneConfirmNumberProceedBtn,
      @NonNull AppCompatTextView phoneConfirmRequestCountdownTv,
      @NonNull AppCompatTextView phoneConfirmRequestNewTv) {
    this.rootView = rootView;
    this.phoneConfirmCodeEt = phoneConfirmCodeEt;
    this.phoneConfirmCodeTil = phoneConfirmCodeTil;
    this.phoneConfirmNumberDescriptionTv = phoneConfirmNumberDescriptionTv;
    this.phoneConfirmNumberProceedBtn = phoneConfirmNumberProceedBtn;
    this.phoneConfirmRequestCountdownTv = phoneConfirmRequestCountdownTv;
    this.phoneConfirmRequestNewTv = phoneConfirmRequestNewTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ProfilePhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding it, so the view returned is the layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.profile_phone_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhoneConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each break out of this labeled block skips the return and falls through to the throw below,
    // so reaching the return means all six views were found.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if phoneConfirmCodeEt and phoneConfirmCodeTil are found but
      // phoneConfirmNumberDescriptionTv is not, the error names phoneConfirmNumberDescriptionTv
      // and the later ids are never checked.
      id = R.id.phoneConfirmCodeEt;
      TextInputEditText phoneConfirmCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmCodeEt == null) {
        break missingId;
      }

      id = R.id.phoneConfirmCodeTil;
      TextInputLayout phoneConfirmCodeTil = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmCodeTil == null) {
        break missingId;
      }

      id = R.id.phoneConfirmNumberDescriptionTv;
      AppCompatTextView phoneConfirmNumberDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmNumberDescriptionTv == null) {
        break missingId;
      }

      id = R.id.phoneConfirmNumberProceedBtn;
      PrimaryButton phoneConfirmNumberProceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmNumberProceedBtn == null) {
        break missingId;
      }

      id = R.id.phoneConfirmRequestCountdownTv;
      AppCompatTextView phoneConfirmRequestCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmRequestCountdownTv == null) {
        break missingId;
      }

      id = R.id.phoneConfirmRequestNewTv;
      AppCompatTextView phoneConfirmRequestNewTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmRequestNewTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ProfilePhoneConfirmBinding((ConstraintLayout) rootView, phoneConfirmCodeEt,
          phoneConfirmCodeTil, phoneConfirmNumberDescriptionTv, phoneConfirmNumberProceedBtn,
          phoneConfirmRequestCountdownTv, phoneConfirmRequestNewTv);
    }
    // Turns the numeric id into its full package:type/entry resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
