/*
 * Binds the profile_settings_activity layout: a CoordinatorLayout root with an AppBar, a
 * NestedScrollView and a LinearLayout named settingsWidgetsLl. Both inflate overloads lead into
 * bind, which finds the three views in order and returns a binding only if all of them exist.
 */
package ua.com.garralor.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.profile.R;

public final class ProfileSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final LinearLayout settingsWidgetsLl;

  private ProfileSettingsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBar appbar, @NonNull NestedScrollView scrollContainer,
      @NonNull LinearLayout settingsWidgetsLl) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.scrollContainer = scrollContainer;
    this.settingsWidgetsLl = settingsWidgetsLl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: parent is null and attachToParent is false, so no addView
   * happens. The root's layout params are left to whoever adds the root to a parent.
   */
  @NonNull
  public static ProfileSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order appbar, scrollContainer, settingsWidgetsLl. The first null
    // breaks out and leaves its id for the error, so each call reports at most one missing view.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.settingsWidgetsLl;
      LinearLayout settingsWidgetsLl = ViewBindings.findChildViewById(rootView, id);
      if (settingsWidgetsLl == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout. The found children are passed
      // in the constructor's parameter order.
      return new ProfileSettingsActivityBinding((CoordinatorLayout) rootView, appbar, scrollContainer,
          settingsWidgetsLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
