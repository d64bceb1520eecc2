/*
 * Wraps the planner_container layout, whose root is a FrameLayout with no child views bound, so
 * the binding holds only that root. inflate builds the layout and bind casts the root into the
 * binding.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import ua.com.garralor.planner.R;

public final class PlannerContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PlannerContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.planner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerContainerBinding bind(@NonNull View rootView) {
    // There are no child lookups, and casting null succeeds, so without this check a null root
    // would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new PlannerContainerBinding((FrameLayout) rootView);
  }
}
