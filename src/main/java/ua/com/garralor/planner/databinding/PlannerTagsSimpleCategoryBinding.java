/*
 * Holds the single RecyclerView inside a FrameLayout root; inflate builds the layout and bind
 * looks up the list, throwing with its resource name if it is absent.
 */
package ua.com.garralor.planner.databinding;

import ua.com.garralor.planner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class PlannerTagsSimpleCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once by the constructor; the private constructor leaves bind as the only way to fill it.
   */
  @NonNull
  public final RecyclerView addSimpleCategoryRv;

  private PlannerTagsSimpleCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView addSimpleCategoryRv) {
    this.rootView = rootView;
    this.addSimpleCategoryRv = addSimpleCategoryRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerTagsSimpleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the inflation itself never
    // attaches.
    View root = inflater.inflate(R.layout.planner_tags_simple_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerTagsSimpleCategoryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the missing one
    int id;
    missingId: {
      id = R.id.addSimpleCategoryRv;
      RecyclerView addSimpleCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (addSimpleCategoryRv == null) {
        break missingId;
      }

      // The FrameLayout cast is not covered by the id logic, so a root of another type throws
      // ClassCastException here, after the list was found.
      return new PlannerTagsSimpleCategoryBinding((FrameLayout) rootView, addSimpleCategoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
