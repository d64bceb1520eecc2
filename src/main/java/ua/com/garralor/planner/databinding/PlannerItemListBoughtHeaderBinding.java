/*
 * Binds the planner_item_list_bought_header layout. inflate creates the tree without attaching it,
 * adds it to the parent only on request, and passes its root to bind. bind treats that root as the
 * header layout and finds the returnIv and returnTitle children by id. A missing child ends bind
 * with a NullPointerException naming its id.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.planner.R;

public final class PlannerItemListBoughtHeaderBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind stores the root itself here, so this field and rootView refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout boughtHeaderLayout;

  @NonNull
  public final AppCompatImageView returnIv;

  @NonNull
  public final AppCompatTextView returnTitle;

  private PlannerItemListBoughtHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boughtHeaderLayout, @NonNull AppCompatImageView returnIv,
      @NonNull AppCompatTextView returnTitle) {
    this.rootView = rootView;
    this.boughtHeaderLayout = boughtHeaderLayout;
    this.returnIv = returnIv;
    this.returnTitle = returnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerItemListBoughtHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.planner_item_list_bought_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout comes before any lookup here, so a root of another type fails
   * with ClassCastException even if both children are present.
   */
  @NonNull
  public static PlannerItemListBoughtHeaderBinding bind(@NonNull View rootView) {
    // The root view itself serves as the header layout.
    ConstraintLayout boughtHeaderLayout = (ConstraintLayout) rootView;

    int id;
    // Unlike boughtHeaderLayout, these two children must be found by id, and the first one absent
    // is the one reported.
    missingId: {
      id = R.id.returnIv;
      AppCompatImageView returnIv = ViewBindings.findChildViewById(rootView, id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.returnTitle;
      AppCompatTextView returnTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed next to boughtHeaderLayout, so both constructor
      // arguments are the same object.
      return new PlannerItemListBoughtHeaderBinding((ConstraintLayout) rootView,
          boughtHeaderLayout, returnIv, returnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
