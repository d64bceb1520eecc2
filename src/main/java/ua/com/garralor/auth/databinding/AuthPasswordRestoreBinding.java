/*
 * Gives typed references to the views of the auth_password_restore layout: a LinearLayoutCompat
 * root with an app bar, a toolbar and a frame for content. Either inflate method inflates the
 * layout and passes its root to bind. bind finds each child by ID in a fixed order and builds the
 * instance through the private constructor. If a child is absent, bind throws and names the first
 * missing ID, so every binding it returns holds all three views.
 */
package ua.com.garralor.auth.databinding;

import ua.com.garralor.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;



public final class AuthPasswordRestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout recoveryAppbar;

  @NonNull
  public final Toolbar recoveryToolbar;

  @NonNull
  public final FrameLayout restoreContentLayout;

  private AuthPasswordRestoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout recoveryAppbar, @NonNull Toolbar recoveryToolbar,
      @NonNull FrameLayout restoreContentLayout) {
    this.rootView = rootView;
    this.recoveryAppbar = recoveryAppbar;
    this.recoveryToolbar = recoveryToolbar;
    this.restoreContentLayout = restoreContentLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPasswordRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthPasswordRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by hand below. Because of this, the returned root
    // is the layout's own view even when a parent is given.
    View root = inflater.inflate(R.layout.auth_password_restore, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPasswordRestoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the missing
    // view's ID for the message below.
    missingId: {
      id = R.id.recoveryAppbar;
      AppBarLayout recoveryAppbar = ViewBindings.findChildViewById(rootView, id);
      if (recoveryAppbar == null) {
        break missingId;
      }

      id = R.id.recoveryToolbar;
      Toolbar recoveryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recoveryToolbar == null) {
        break missingId;
      }

      id = R.id.restoreContentLayout;
      FrameLayout restoreContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (restoreContentLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; a root of another type throws
      // ClassCastException.
      return new AuthPasswordRestoreBinding((LinearLayoutCompat) rootView, recoveryAppbar,
          recoveryToolbar, restoreContentLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
