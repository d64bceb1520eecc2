/*
 * Binds the loyalty_pin layout, a ScrollView holding a description, two TextInputEditText fields,
 * two TextInputLayouts and a PrimaryButton, to typed fields. Inflation hands the tree to bind,
 * which finds all six children by id and returns the binding only when every one is present.
 * Otherwise bind throws a NullPointerException naming the first view it could not find.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.loyalty.R;

public final class LoyaltyPinBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView descriptionTv;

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

  /**
   * Private; bind is the only caller, and it has checked every argument for null.
   */
  private LoyaltyPinBinding(@NonNull ScrollView rootView, @NonNull TextView descriptionTv,
      @NonNull TextInputEditText newPin2Et, @NonNull TextInputLayout newPin2L,
      @NonNull TextInputEditText newPinEt, @NonNull TextInputLayout newPinL,
      @NonNull PrimaryButton saveBtn) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.newPin2Et = newPin2Et;
    this.newPin2L = newPin2L;
    this.newPinEt = newPinEt;
    this.newPinL = newPinL;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView itself, which bind casts;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.loyalty_pin, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPinBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Order matters only for the error: ids are checked from descriptionTv to saveBtn, so if
    // newPinEt and saveBtn are both absent, the exception names newPinEt.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.newPin2Et;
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

      // Views are found before the root is cast, so a layout that both lacks a view and has a root
      // of another type reports the missing id, not a ClassCastException.
      return new LoyaltyPinBinding((ScrollView) rootView, descriptionTv, newPin2Et, newPin2L,
          newPinEt, newPinL, saveBtn);
    }
    // id holds the failed lookup's id when control leaves the block by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
