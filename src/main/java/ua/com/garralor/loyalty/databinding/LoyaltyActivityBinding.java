/*
 * Wraps the loyalty_activity layout, whose root is a FrameLayout exposed through both getRoot and
 * the root field. The one-argument inflate delegates with no parent, the three-argument inflate
 * builds the view and hands it to bind, and bind only casts it.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


import ua.com.garralor.loyalty.R;

public final class LoyaltyActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private LoyaltyActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is created without a parent's layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }
    // No child lookups are needed, since the field is the root itself. A root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout root = (FrameLayout) rootView;

    return new LoyaltyActivityBinding((FrameLayout) rootView, root);
  }
}
