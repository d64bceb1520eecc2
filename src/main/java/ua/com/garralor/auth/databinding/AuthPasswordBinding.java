/*
 * Binds the auth_password layout: a ConstraintLayout with three TextInputLayout and
 * TextInputEditText pairs (oldPass, newPass and newPassAgain) and a PrimaryButton. bind resolves
 * all seven children in a fixed order inside a labeled block. It returns a binding only when every
 * one is found, and otherwise reports the first missing id by resource name. inflate creates the
 * tree, optionally attaches it, and delegates to bind.
 */
package ua.com.garralor.auth.databinding;

import ua.com.garralor.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.common.view.PrimaryButton;

public final class AuthPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText newPassAgainEt;

  @NonNull
  public final TextInputLayout newPassAgainLayout;

  @NonNull
  public final TextInputEditText newPassEt;

  @NonNull
  public final TextInputLayout newPassLayout;

  @NonNull
  public final PrimaryButton newPassSaveBtn;

  @NonNull
  public final TextInputEditText oldPassEt;

  @NonNull
  public final TextInputLayout oldPassLayout;

  /**
   * The constructor is private and stores references without checks, so only bind, after its null
   * checks, can create an instance.
   */
  private AuthPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText newPassAgainEt,
      @NonNull TextInputLayout newPassAgainLayout, @NonNull TextInputEditText newPassEt,
      @NonNull TextInputLayout newPassLayout, @NonNull PrimaryButton newPassSaveBtn,
      @NonNull TextInputEditText oldPassEt, @NonNull TextInputLayout oldPassLayout) {
    this.rootView = rootView;
    this.newPassAgainEt = newPassAgainEt;
    this.newPassAgainLayout = newPassAgainLayout;
    this.newPassEt = newPassEt;
    this.newPassLayout = newPassLayout;
    this.newPassSaveBtn = newPassSaveBtn;
    this.oldPassEt = oldPassEt;
    this.oldPassLayout = oldPassLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root rather than the parent, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.auth_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPasswordBinding bind(@NonNull View rootView) {
    // id keeps the value of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // if newPassEt and oldPassLayout are both absent, the message names newPassEt because its
      // lookup runs first.
      id = R.id.newPassAgainEt;
      // Each edit text and its layout are found independently by id; nothing checks that an edit
      // text actually sits inside the matching layout.
      TextInputEditText newPassAgainEt = ViewBindings.findChildViewById(rootView, id);
      if (newPassAgainEt == null) {
        break missingId;
      }

      id = R.id.newPassAgainLayout;
      TextInputLayout newPassAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPassAgainLayout == null) {
        break missingId;
      }

      id = R.id.newPassEt;
      TextInputEditText newPassEt = ViewBindings.findChildViewById(rootView, id);
      if (newPassEt == null) {
        break missingId;
      }

      id = R.id.newPassLayout;
      TextInputLayout newPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPassLayout == null) {
        break missingId;
      }

      id = R.id.newPassSaveBtn;
      // The view with this id must be a PrimaryButton or a subclass, or the assignment throws
      // ClassCastException.
      PrimaryButton newPassSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (newPassSaveBtn == null) {
        break missingId;
      }

      id = R.id.oldPassEt;
      TextInputEditText oldPassEt = ViewBindings.findChildViewById(rootView, id);
      if (oldPassEt == null) {
        break missingId;
      }

      id = R.id.oldPassLayout;
      TextInputLayout oldPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPassLayout == null) {
        break missingId;
      }

      // All seven references are non-null here. Several arguments share a type, so swapping two of
      // them would still compile but bind the wrong fields.
      return new AuthPasswordBinding((ConstraintLayout) rootView, newPassAgainEt,
          newPassAgainLayout, newPassEt, newPassLayout, newPassSaveBtn, oldPassEt, oldPassLayout);
    }
    // getResourceName turns the int id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
