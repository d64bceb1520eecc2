/*
 * Binds the loyalty_set_pin layout, whose LinearLayout root holds an app bar, a description text,
 * a button, two TextInputLayout views and two TextInputEditText views. inflate builds the tree,
 * and bind finds all seven children by id and passes them with the root to the private
 * constructor. Because every field is final and filled at once, the object cannot exist with some
 * views resolved and others not.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.loyalty.R;

public final class LoyaltySetPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView descriptionTv;

  /**
   * The edit text and its layout are separate fields with separate ids, so bind fails if either
   * one is absent, even when the other is found.
   */
  @NonNull
  public final TextInputEditText newPin2Et;

  @NonNull
  public final TextInputLayout newPin2L;

  @NonNull
  public final TextInputEditText newPinEt;

  @NonNull
  public final TextInputLayout newPinL;

  @NonNull
  public final PrimaryButton saveBtn;

  private LoyaltySetPinBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView descriptionTv, @NonNull TextInputEditText newPin2Et,
      @NonNull TextInputLayout newPin2L, @NonNull TextInputEditText newPinEt,
      @NonNull TextInputLayout newPinL, @NonNull PrimaryButton saveBtn) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.descriptionTv = descriptionTv;
    this.newPin2Et = newPin2Et;
    this.newPin2L = newPin2L;
    this.newPinEt = newPinEt;
    this.newPinL = newPinL;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltySetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets this layout's own root; attaching happens next,
    // only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_set_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltySetPinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.newPin2Et;
      // As with every lookup here, the variable's type decides the cast, so a view with this id
      // but another class throws ClassCastException instead of the missing-view error.
      TextInputEditText newPin2Et = ViewBindings.findChildViewById(rootView, id);
      if (newPin2Et == null) {
        break missingId;
      }

      id = R.id.newPin2L;
      TextInputLayout newPin2L = ViewBindings.findChildViewById(rootView, id);
      if (newPin2L == null) {
        break missingId;
      }

      id = R.id.newPinEt;
      TextInputEditText newPinEt = ViewBindings.findChildViewById(rootView, id);
      if (newPinEt == null) {
        break missingId;
      }

      id = R.id.newPinL;
      TextInputLayout newPinL = ViewBindings.findChildViewById(rootView, id);
      if (newPinL == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      PrimaryButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new LoyaltySetPinBinding((LinearLayout) rootView, appbar, descriptionTv, newPin2Et,
          newPin2L, newPinEt, newPinL, saveBtn);
    }
    // id is the first missing view of the seven in lookup order. For example, if only saveBtn is
    // gone, six searches succeed and the message names saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
