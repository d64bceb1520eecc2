/*
 * Wraps a FrameLayout row whose only bound child is a TegView; inflate builds it and bind resolves
 * the child, throwing with the child's resource name when it is absent.
 */
package ua.com.garralor.planner.databinding;

import ua.com.garralor.planner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.planner.ui.addtag.simple.adapter.TegView;

public final class PlannerTagsSimpleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TegView addTagSimpleView;

  private PlannerTagsSimpleItemBinding(@NonNull FrameLayout rootView,
      @NonNull TegView addTagSimpleView) {
    this.rootView = rootView;
    this.addTagSimpleView = addTagSimpleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerTagsSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, which bind casts to FrameLayout;
    // parent is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.planner_tags_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerTagsSimpleItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the missing one
    int id;
    missingId: {
      id = R.id.addTagSimpleView;
      // If a view with this id exists but is not a TegView, the implicit generic cast throws
      // ClassCastException rather than the missing-view error.
      TegView addTagSimpleView = ViewBindings.findChildViewById(rootView, id);
      if (addTagSimpleView == null) {
        break missingId;
      }

      return new PlannerTagsSimpleItemBinding((FrameLayout) rootView, addTagSimpleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
