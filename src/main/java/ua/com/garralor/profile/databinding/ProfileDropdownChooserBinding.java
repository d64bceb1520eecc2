/*
 * Binds the profile_dropdown_chooser layout, a CardView root with two AppCompatTextView children,
 * valueOneTv and valueTwoTv. inflate builds the tree detached and hands it to bind, which resolves
 * the two children by id. bind creates the binding only if both are found, otherwise throwing a
 * NullPointerException with the missing id's resource name.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.profile.R;

public final class ProfileDropdownChooserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView valueOneTv;

  @NonNull
  public final AppCompatTextView valueTwoTv;

  private ProfileDropdownChooserBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView valueOneTv, @NonNull AppCompatTextView valueTwoTv) {
    this.rootView = rootView;
    this.valueOneTv = valueOneTv;
    this.valueTwoTv = valueTwoTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDropdownChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater does not attach. Attachment, when
    // requested, goes through addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.profile_dropdown_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDropdownChooserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.valueOneTv;
      AppCompatTextView valueOneTv = ViewBindings.findChildViewById(rootView, id);
      if (valueOneTv == null) {
        break missingId;
      }

      id = R.id.valueTwoTv;
      AppCompatTextView valueTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTwoTv == null) {
        break missingId;
      }

      // Both children were found; the root must be a CardView or this cast throws
      // ClassCastException.
      return new ProfileDropdownChooserBinding((CardView) rootView, valueOneTv, valueTwoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
