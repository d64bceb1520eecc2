/*
 * Binds the auth_password_change layout, a single TextView exposed both as the root and as
 * authChangePasswordTv. inflate builds it without attaching, adds it to the parent if asked, and
 * hands it to bind. bind is also usable on an existing view and only checks for null and casts.
 */
package ua.com.garralor.auth.databinding;

import ua.com.garralor.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;



public final class AuthPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView authChangePasswordTv;

  private AuthPasswordChangeBinding(@NonNull TextView rootView,
      @NonNull TextView authChangePasswordTv) {
    this.rootView = rootView;
    this.authChangePasswordTv = authChangePasswordTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated TextView comes back even when a parent is given;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.auth_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPasswordChangeBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear NullPointerException for a null argument despite the
    // NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the TextView is the whole layout; a different view type
    // fails this cast.
    TextView authChangePasswordTv = (TextView) rootView;

    return new AuthPasswordChangeBinding((TextView) rootView, authChangePasswordTv);
  }
}
