/*
 * Wraps the profile_phone_edit layout, a LinearLayoutCompat root holding an AppBar and a
 * FrameLayout named phoneEditContainer. Either inflate overload ends in bind, which returns the
 * binding or throws for the first missing id.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.profile.R;

public final class ProfilePhoneEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final FrameLayout phoneEditContainer;

  private ProfilePhoneEditBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBar appbar,
      @NonNull FrameLayout phoneEditContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.phoneEditContainer = phoneEditContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root stays detached and its own layout_
   * attributes have no parent to be resolved against. The caller must add the root somewhere
   * itself.
   */
  @NonNull
  public static ProfilePhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_phone_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhoneEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appbar first, then phoneEditContainer. If both are missing, the error names
    // appbar, because the first break stops the search.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.phoneEditContainer;
      FrameLayout phoneEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditContainer == null) {
        break missingId;
      }

      return new ProfilePhoneEditBinding((LinearLayoutCompat) rootView, appbar, phoneEditContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
