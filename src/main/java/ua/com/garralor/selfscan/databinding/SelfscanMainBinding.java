/*
 * Binds the self-scan main layout, which exposes no child views, so the binding only holds and
 * returns its FrameLayout root. Both inflate overloads end in bind, which wraps the root after a
 * null check.
 */
package ua.com.garralor.selfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


import ua.com.garralor.selfscan.R;

public final class SelfscanMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SelfscanMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfscanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that set the root as content
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfscanMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selfscan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfscanMainBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument instead of later; a non-null root
    // of a type other than FrameLayout still throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SelfscanMainBinding((FrameLayout) rootView);
  }
}
