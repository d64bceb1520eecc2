/*
 * Binds the profile_contacts_info layout: a LinearLayout root holding an AppBar and an inner
 * LinearLayout, both exposed as final fields. Both inflate overloads end in bind, which finds the
 * two children by id, in that order, and constructs the binding only when both are present. A
 * missing one raises a NullPointerException naming its id.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.profile.R;

public final class ProfileContactsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LinearLayout profileInfoWidgetsLl;

  private ProfileContactsInfoBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull LinearLayout profileInfoWidgetsLl) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.profileInfoWidgetsLl = profileInfoWidgetsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileContactsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent layout parameters and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileContactsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_contacts_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileContactsInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appbar;
      // The generic result of findChildViewById is cast to AppBar on assignment, so a view with
      // this id of another class throws ClassCastException here instead of breaking out.
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.profileInfoWidgetsLl;
      LinearLayout profileInfoWidgetsLl = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoWidgetsLl == null) {
        break missingId;
      }

      return new ProfileContactsInfoBinding((LinearLayout) rootView, appbar, profileInfoWidgetsLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
