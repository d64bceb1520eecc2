/*
 * Binds the auth_logout layout, a single TextView that is both the root and authLogOutTv. inflate
 * creates it unattached, attaches it to the parent on request, and passes it to bind, which
 * rejects null and casts.
 */
package ua.com.garralor.auth.databinding;

import ua.com.garralor.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;



public final class AuthLogoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView authLogOutTv;

  private AuthLogoutBinding(@NonNull TextView rootView, @NonNull TextView authLogOutTv) {
    this.rootView = rootView;
    this.authLogOutTv = authLogOutTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLogoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returning the child rather than the parent depends on attachToRoot being false here;
    // attachToParent then controls addView separately.
    View root = inflater.inflate(R.layout.auth_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLogoutBinding bind(@NonNull View rootView) {
    // Null is rejected with the argument name, since the NonNull annotation alone does not stop a
    // null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if bind is given a view that is not a TextView.
    TextView authLogOutTv = (TextView) rootView;

    return new AuthLogoutBinding((TextView) rootView, authLogOutTv);
  }
}
