/*
 * Binds the auth_user_agreement layout, whose root is itself a single TextView, so the root and
 * authUserAgreementTv end up as the same object.
 */
package ua.com.garralor.auth.databinding;

import ua.com.garralor.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;



public final class AuthUserAgreementBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView authUserAgreementTv;

  private AuthUserAgreementBinding(@NonNull TextView rootView,
      @NonNull TextView authUserAgreementTv) {
    this.rootView = rootView;
    this.authUserAgreementTv = authUserAgreementTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthUserAgreementBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only explicit validation. A root that is not a
    // TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast root fills both constructor arguments, so getRoot() and authUserAgreementTv return
    // one view.
    TextView textView = (TextView) rootView;

    return new AuthUserAgreementBinding((TextView) rootView, textView);
  }
}
