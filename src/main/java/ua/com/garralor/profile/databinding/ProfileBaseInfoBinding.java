/*
 * Wraps the profile_base_info layout so callers reach its root ConstraintLayout and five child
 * views through typed final fields instead of repeated lookups. inflate builds the view tree from
 * the layout resource and hands it to bind. bind resolves each child by id in a fixed order and
 * calls the private constructor only when all five are found. A missing child stops the lookup and
 * raises a NullPointerException naming that id, and a root of another type fails the cast with a
 * ClassCastException.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.profile.R;

public final class ProfileBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseAuth;

  @NonNull
  public final ImageView baseChangeUsername;

  @NonNull
  public final ImageView baseChangeUsernameIc;

  @NonNull
  public final TextView baseUserLogin;

  @NonNull
  public final TextView baseUserName;

  private ProfileBaseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView baseAuth,
      @NonNull ImageView baseChangeUsername, @NonNull ImageView baseChangeUsernameIc,
      @NonNull TextView baseUserLogin, @NonNull TextView baseUserName) {
    this.rootView = rootView;
    this.baseAuth = baseAuth;
    this.baseChangeUsername = baseChangeUsername;
    this.baseChangeUsernameIc = baseChangeUsernameIc;
    this.baseUserLogin = baseUserLogin;
    this.baseUserName = baseUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true, else it throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBaseInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.baseAuth;
      TextView baseAuth = ViewBindings.findChildViewById(rootView, id);
      if (baseAuth == null) {
        break missingId;
      }

      id = R.id.baseChangeUsername;
      ImageView baseChangeUsername = ViewBindings.findChildViewById(rootView, id);
      if (baseChangeUsername == null) {
        break missingId;
      }

      id = R.id.baseChangeUsernameIc;
      ImageView baseChangeUsernameIc = ViewBindings.findChildViewById(rootView, id);
      if (baseChangeUsernameIc == null) {
        break missingId;
      }

      id = R.id.baseUserLogin;
      TextView baseUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (baseUserLogin == null) {
        break missingId;
      }

      id = R.id.baseUserName;
      TextView baseUserName = ViewBindings.findChildViewById(rootView, id);
      if (baseUserName == null) {
        break missingId;
      }

      return new ProfileBaseInfoBinding((ConstraintLayout) rootView, baseAuth, baseChangeUsername,
          baseChangeUsernameIc, baseUserLogin, baseUserName);
    }
    // Reached only through a break, so id still holds the id of the first lookup that returned
    // null. getResourceName turns it into a readable name of the form package:type/entry for the
    // message, so a missing baseUserLogin is reported by its resource name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
