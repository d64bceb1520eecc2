/*
 * Binds the cf_container layout, a lone FrameLayout with no bound children. The one-argument
 * inflate forwards to the three-argument form with no parent and no attaching. bind only checks
 * for null and casts the root.
 */
package ua.com.garralor.ciamfeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import ua.com.garralor.ciamfeedback.R;

public final class CfContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CfContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CfContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the layout params declared on the root element. A
    // caller that adds the view somewhere later must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CfContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cf_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; anything else fails this cast with a ClassCastException.
    return new CfContainerBinding((FrameLayout) rootView);
  }
}
