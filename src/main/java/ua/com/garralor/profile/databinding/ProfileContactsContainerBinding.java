/*
 * Wraps the profile_contacts_container layout, whose root LinearLayout is also its only exposed
 * view, contactWidgetsLl. bind needs no child lookups, so unlike lookup-based binding it cannot
 * fail on a missing id. It fails only on a null root or a root that is not a LinearLayout.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import ua.com.garralor.profile.R;

public final class ProfileContactsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactWidgetsLl;

  private ProfileContactsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactWidgetsLl) {
    this.rootView = rootView;
    this.contactWidgetsLl = contactWidgetsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileContactsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_contacts_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileContactsContainerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and yield a binding with null fields,
    // since casting null never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout contactWidgetsLl = (LinearLayout) rootView;

    return new ProfileContactsContainerBinding((LinearLayout) rootView, contactWidgetsLl);
  }
}
