/*
 * Gives typed access to the profile_contacts layout, a LinearLayout root holding two
 * AppCompatTextView children for email and phone. inflate creates the view tree and passes it to
 * bind, which finds both children by id and builds the binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.profile.R;

public final class ProfileContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emailTv;

  @NonNull
  public final AppCompatTextView phoneTv;

  private ProfileContactsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView emailTv,
      @NonNull AppCompatTextView phoneTv) {
    this.rootView = rootView;
    this.emailTv = emailTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only provides layout parameters. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.profile_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileContactsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.emailTv;
      AppCompatTextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      AppCompatTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      return new ProfileContactsBinding((LinearLayout) rootView, emailTv, phoneTv);
    }
    // emailTv is checked first, so if both children are missing the message names emailTv's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
