/*
 * Binds profile_view_menu_group, whose only bound view is its root LinearLayout, exposed both by
 * getRoot() and as epoxyModelGroupChildContainer. The inflate overloads create the layout and pass
 * its root to bind. bind performs no child lookups and cannot report a missing id; it fails only
 * on a null view or a root of the wrong type.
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

public final class ProfileViewMenuGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView; children added here become children of the root itself.
   */
  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  private ProfileViewMenuGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout epoxyModelGroupChildContainer) {
    this.rootView = rootView;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileViewMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root. Attachment, if requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_view_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileViewMenuGroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any class other than LinearLayout throws ClassCastException here.
    LinearLayout epoxyModelGroupChildContainer = (LinearLayout) rootView;

    return new ProfileViewMenuGroupBinding((LinearLayout) rootView, epoxyModelGroupChildContainer);
  }
}
