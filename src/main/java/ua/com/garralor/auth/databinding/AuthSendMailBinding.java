/*
 * Binds the auth_send_mail layout, whose ConstraintLayout root holds a PrimaryButton, a text view,
 * a TextInputEditText and a TextInputLayout. inflate builds the view tree and hands its root to
 * bind. bind resolves the four children by ID and passes them to the private constructor, whose
 * fields stay fixed afterwards. A missing child stops construction with a NullPointerException
 * that names that child's resource.
 */
package ua.com.garralor.auth.databinding;

import ua.com.garralor.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.common.view.PrimaryButton;

public final class AuthSendMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton sendMailActionBtn;

  @NonNull
  public final AppCompatTextView sendMailDesc;

  @NonNull
  public final TextInputEditText sendMailEt;

  @NonNull
  public final TextInputLayout sendMailLayout;

  private AuthSendMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton sendMailActionBtn, @NonNull AppCompatTextView sendMailDesc,
      @NonNull TextInputEditText sendMailEt, @NonNull TextInputLayout sendMailLayout) {
    this.rootView = rootView;
    this.sendMailActionBtn = sendMailActionBtn;
    this.sendMailDesc = sendMailDesc;
    this.sendMailEt = sendMailEt;
    this.sendMailLayout = sendMailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here; pass null and false to inflate without attaching.
   */
  @NonNull
  public static AuthSendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own view. The optional add
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_send_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthSendMailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing the message names the first.
    // For example, with sendMailDesc and sendMailEt both absent, it reports sendMailDesc.
    missingId: {
      id = R.id.sendMailActionBtn;
      PrimaryButton sendMailActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMailActionBtn == null) {
        break missingId;
      }

      id = R.id.sendMailDesc;
      AppCompatTextView sendMailDesc = ViewBindings.findChildViewById(rootView, id);
      if (sendMailDesc == null) {
        break missingId;
      }

      id = R.id.sendMailEt;
      TextInputEditText sendMailEt = ViewBindings.findChildViewById(rootView, id);
      if (sendMailEt == null) {
        break missingId;
      }

      id = R.id.sendMailLayout;
      TextInputLayout sendMailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMailLayout == null) {
        break missingId;
      }

      // Casts the passed view to ConstraintLayout; a root of another type throws
      // ClassCastException even after all four children were found.
      return new AuthSendMailBinding((ConstraintLayout) rootView, sendMailActionBtn, sendMailDesc,
          sendMailEt, sendMailLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
