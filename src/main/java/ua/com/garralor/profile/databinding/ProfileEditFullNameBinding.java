/*
 * Binds the profile_edit_full_name layout, exposing its ConstraintLayout root and eight children:
 * a close image, a confirm FloatingActionButton, name and surname TextInputEditText fields with
 * their TextInputLayouts, a CardView and a title text view. Both inflate overloads create the tree
 * and call bind. bind resolves each child by id in a fixed order and only then calls the private
 * constructor, so a returned binding has every field set. Any missing child aborts with a
 * NullPointerException naming the first absent id.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.profile.R;

public final class ProfileEditFullNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final FloatingActionButton confirmFab;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final CardView renameDialogView;

  @NonNull
  public final TextInputEditText surnameEt;

  @NonNull
  public final TextInputLayout surnameTil;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Only bind calls this, after all lookups succeeded, so each argument is a non-null view from
   * the same tree as rootView.
   */
  private ProfileEditFullNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull FloatingActionButton confirmFab,
      @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameTil,
      @NonNull CardView renameDialogView, @NonNull TextInputEditText surnameEt,
      @NonNull TextInputLayout surnameTil, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmFab = confirmFab;
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.renameDialogView = renameDialogView;
    this.surnameEt = surnameEt;
    this.surnameTil = surnameTil;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditFullNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root gets no parent layout parameters and must
    // be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added by addView when attachToParent is true; a null parent
    // in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_edit_full_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditFullNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirmFab;
      FloatingActionButton confirmFab = ViewBindings.findChildViewById(rootView, id);
      if (confirmFab == null) {
        break missingId;
      }

      // Each edit field and its TextInputLayout are looked up independently, so a layout that
      // holds one without the other still fails the whole bind.
      id = R.id.nameEt;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameTil;
      TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
      if (nameTil == null) {
        break missingId;
      }

      id = R.id.renameDialogView;
      CardView renameDialogView = ViewBindings.findChildViewById(rootView, id);
      if (renameDialogView == null) {
        break missingId;
      }

      id = R.id.surnameEt;
      TextInputEditText surnameEt = ViewBindings.findChildViewById(rootView, id);
      if (surnameEt == null) {
        break missingId;
      }

      id = R.id.surnameTil;
      TextInputLayout surnameTil = ViewBindings.findChildViewById(rootView, id);
      if (surnameTil == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ProfileEditFullNameBinding((ConstraintLayout) rootView, closeIv, confirmFab,
          nameEt, nameTil, renameDialogView, surnameEt, surnameTil, titleTv);
    }
    // id is the one assigned just before the failing lookup. For example, if only surnameTil is
    // missing, the six lookups before it pass, titleTv is never checked, and the message names
    // surnameTil's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
