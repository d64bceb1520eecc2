/*
 * Binds an email entry form: a description text, an edit text, a TextInputLayout and a proceed
 * button, all under a constraint layout root. inflate builds profile_email_enter and passes its
 * root to bind, which looks up the four children in a fixed order and constructs the holder only
 * when all are present. Only the three-argument inflate exists, so callers always state a parent
 * and whether to attach.
 */
package ua.com.garralor.profile.databinding;

import ua.com.garralor.profile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.common.view.PrimaryButton;

public final class ProfileEmailEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emailChangeDescriptionTv;

  @NonNull
  public final AppCompatEditText emailChangeEt;

  @NonNull
  public final TextInputLayout emailChangeTil;

  @NonNull
  public final PrimaryButton proceedActionBtn;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ProfileEmailEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emailChangeDescriptionTv, @NonNull AppCompatEditText emailChangeEt,
      @NonNull TextInputLayout emailChangeTil, @NonNull PrimaryButton proceedActionBtn) {
    this.rootView = rootView;
    this.emailChangeDescriptionTv = emailChangeDescriptionTv;
    this.emailChangeEt = emailChangeEt;
    this.emailChangeTil = emailChangeTil;
    this.proceedActionBtn = proceedActionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEmailEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets a parent supply layout
    // params without attaching during inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.profile_email_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEmailEnterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any failed lookup into a jump to the throw; id is always assigned
    // before its lookup, so it names the view that was missing. Example: if the edit text is
    // absent, id is R.id.emailChangeEt when the block exits.
    missingId: {
      id = R.id.emailChangeDescriptionTv;
      AppCompatTextView emailChangeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (emailChangeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.emailChangeEt;
      AppCompatEditText emailChangeEt = ViewBindings.findChildViewById(rootView, id);
      if (emailChangeEt == null) {
        break missingId;
      }

      // The edit text and the TextInputLayout are found by separate IDs, so each must exist in the
      // layout on its own for bind to succeed.
      id = R.id.emailChangeTil;
      TextInputLayout emailChangeTil = ViewBindings.findChildViewById(rootView, id);
      if (emailChangeTil == null) {
        break missingId;
      }

      id = R.id.proceedActionBtn;
      PrimaryButton proceedActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedActionBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ProfileEmailEnterBinding((ConstraintLayout) rootView, emailChangeDescriptionTv,
          emailChangeEt, emailChangeTil, proceedActionBtn);
    }
    // The message appends the resource name of whichever ID was current at the break.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
