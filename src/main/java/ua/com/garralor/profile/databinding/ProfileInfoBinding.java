/*
 * Binds the profile_info layout: a LinearLayout root holding an AppBar with id appbar and a
 * LinearLayout with id profileInfoWidgetsLl. The inflate overloads create the view tree and pass
 * its root to bind. bind finds both children, casts the root and returns a holder whose final
 * fields stay fixed. bind can also be called on a view inflated elsewhere.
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

public final class ProfileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LinearLayout profileInfoWidgetsLl;

  private ProfileInfoBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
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
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the returned binding sees the same tree either
    // way. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // appbar is checked before profileInfoWidgetsLl, so if both are missing the exception names
      // appbar.
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.profileInfoWidgetsLl;
      LinearLayout profileInfoWidgetsLl = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoWidgetsLl == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new ProfileInfoBinding((LinearLayout) rootView, appbar, profileInfoWidgetsLl);
    }
    // Reached only through a break, when id still holds the constant of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
