/*
 * Wraps the auth_ciam_container layout, whose FrameLayout root is its only bound view, exposed
 * both as getRoot and as ciamFragmentAuthContainer. The inflate overloads build the layout and
 * pass its root to bind, which needs no child lookups.
 */
package ua.com.garralor.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.auth.R;

public final class AuthCiamContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ciamFragmentAuthContainer;

  private AuthCiamContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ciamFragmentAuthContainer) {
    this.rootView = rootView;
    this.ciamFragmentAuthContainer = ciamFragmentAuthContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCiamContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCiamContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_ciam_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCiamContainerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field and rootView are one object, and this cast fails if the root is not a
    // FrameLayout.
    FrameLayout ciamFragmentAuthContainer = (FrameLayout) rootView;

    return new AuthCiamContainerBinding((FrameLayout) rootView, ciamFragmentAuthContainer);
  }
}
