/*
 * Wraps one inflated row layout holding a colour indicator view, a check box and a name label, and
 * gives typed access to each. inflate creates the view tree and hands it to bind. bind looks up
 * every required child, then either builds the holder or throws an error naming the first absent
 * id. Instances come only from bind, so every field holds a found view.
 */
package ua.com.garralor.planner.databinding;

import ua.com.garralor.planner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class PlannerTagsBaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View categoryIndicatorV;

  @NonNull
  public final AppCompatCheckBox itemCheckBtn;

  @NonNull
  public final AppCompatTextView itemNameTv;

  /**
   * Same object as rootView, because bind fills both from the one cast root, so the layout is
   * reachable either way.
   */
  @NonNull
  public final ConstraintLayout mainBaseItemLayout;

  private PlannerTagsBaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryIndicatorV, @NonNull AppCompatCheckBox itemCheckBtn,
      @NonNull AppCompatTextView itemNameTv, @NonNull ConstraintLayout mainBaseItemLayout) {
    this.rootView = rootView;
    this.categoryIndicatorV = categoryIndicatorV;
    this.itemCheckBtn = itemCheckBtn;
    this.itemNameTv = itemNameTv;
    this.mainBaseItemLayout = mainBaseItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerTagsBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than
    // parent; attaching is done by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.planner_tags_base_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerTagsBaseItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the missing one
    int id;
    missingId: {
      id = R.id.categoryIndicatorV;
      View categoryIndicatorV = ViewBindings.findChildViewById(rootView, id);
      if (categoryIndicatorV == null) {
        break missingId;
      }

      id = R.id.itemCheckBtn;
      AppCompatCheckBox itemCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBtn == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      AppCompatTextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // This cast is not tied to an id, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout mainBaseItemLayout = (ConstraintLayout) rootView;

      return new PlannerTagsBaseItemBinding((ConstraintLayout) rootView, categoryIndicatorV,
          itemCheckBtn, itemNameTv, mainBaseItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
