/*
 * Binds profile_widget_base_navigation_container, a layout consisting of a single LinearLayout
 * that is both the root and the navigationWidgetsLl field. Callers either inflate through an
 * overload, which funnels into bind, or bind an existing view. bind only null-checks and casts, so
 * the holder's two fields always refer to one object.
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

public final class ProfileWidgetBaseNavigationContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so views added here become direct children of the root.
   */
  @NonNull
  public final LinearLayout navigationWidgetsLl;

  private ProfileWidgetBaseNavigationContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navigationWidgetsLl) {
    this.rootView = rootView;
    this.navigationWidgetsLl = navigationWidgetsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileWidgetBaseNavigationContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is created without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileWidgetBaseNavigationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root rather than parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.profile_widget_base_navigation_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileWidgetBaseNavigationContainerBinding bind(@NonNull View rootView) {
    // Rejects null with a message naming the argument, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not a LinearLayout.
    LinearLayout navigationWidgetsLl = (LinearLayout) rootView;

    return new ProfileWidgetBaseNavigationContainerBinding((LinearLayout) rootView, navigationWidgetsLl);
  }
}
