/*
 * Binds the auth_check_mail layout: a ConstraintLayout holding a title, a description, an image
 * and a PrimaryButton. bind looks up each child by id in a fixed order inside a labeled block. The
 * first lookup that returns null breaks out, and the id still held in id is turned into a resource
 * name for the exception. inflate only creates the root and optionally attaches it before
 * delegating to bind.
 */
package ua.com.garralor.auth.databinding;

import ua.com.garralor.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.PrimaryButton;

public final class AuthCheckMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView restoreMailDesc;

  @NonNull
  public final PrimaryButton restoreMailIntentBtn;

  @NonNull
  public final AppCompatImageView restoreMailIv;

  @NonNull
  public final AppCompatTextView restoreMailTitle;

  private AuthCheckMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView restoreMailDesc,
      @NonNull PrimaryButton restoreMailIntentBtn, @NonNull AppCompatImageView restoreMailIv,
      @NonNull AppCompatTextView restoreMailTitle) {
    this.rootView = rootView;
    this.restoreMailDesc = restoreMailDesc;
    this.restoreMailIntentBtn = restoreMailIntentBtn;
    this.restoreMailIv = restoreMailIv;
    this.restoreMailTitle = restoreMailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCheckMailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the ConstraintLayout itself, which bind then casts; attaching is
    // done afterwards and only on request.
    View root = inflater.inflate(R.layout.auth_check_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCheckMailBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the id of the lookup
    // that failed. For example, if restoreMailIv is absent, the message names R.id.restoreMailIv.
    int id;
    missingId: {
      id = R.id.restoreMailDesc;
      // findChildViewById returns null when the root has no descendant with this id. The result is
      // cast to the declared variable type, so a view of another class throws ClassCastException
      // instead.
      AppCompatTextView restoreMailDesc = ViewBindings.findChildViewById(rootView, id);
      if (restoreMailDesc == null) {
        break missingId;
      }

      id = R.id.restoreMailIntentBtn;
      PrimaryButton restoreMailIntentBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreMailIntentBtn == null) {
        break missingId;
      }

      id = R.id.restoreMailIv;
      AppCompatImageView restoreMailIv = ViewBindings.findChildViewById(rootView, id);
      if (restoreMailIv == null) {
        break missingId;
      }

      id = R.id.restoreMailTitle;
      AppCompatTextView restoreMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (restoreMailTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast assumes the layout's top element is
      // a ConstraintLayout.
      return new AuthCheckMailBinding((ConstraintLayout) rootView, restoreMailDesc,
          restoreMailIntentBtn, restoreMailIv, restoreMailTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know, and
    // that exception would then replace the one below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
