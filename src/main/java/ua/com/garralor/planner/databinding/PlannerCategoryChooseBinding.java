/*
 * Binds the planner_category_choose layout, a RecyclerView plus an app bar and toolbar, to final
 * fields. inflate builds the layout and passes its root to bind, which finds the three children in
 * order and creates the binding only when all exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.planner.R;

public final class PlannerCategoryChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final AppBarLayout chooseCategoryAppbar;

  @NonNull
  public final Toolbar chooseCategoryToolbar;

  /**
   * Receives views already resolved by bind and checks none of them.
   */
  private PlannerCategoryChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRv, @NonNull AppBarLayout chooseCategoryAppbar,
      @NonNull Toolbar chooseCategoryToolbar) {
    this.rootView = rootView;
    this.categoriesRv = categoriesRv;
    this.chooseCategoryAppbar = chooseCategoryAppbar;
    this.chooseCategoryToolbar = chooseCategoryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerCategoryChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerCategoryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root for bind; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.planner_category_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerCategoryChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the first view that was not
      // found.
      id = R.id.categoriesRv;
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.chooseCategoryAppbar;
      AppBarLayout chooseCategoryAppbar = ViewBindings.findChildViewById(rootView, id);
      if (chooseCategoryAppbar == null) {
        break missingId;
      }

      id = R.id.chooseCategoryToolbar;
      Toolbar chooseCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chooseCategoryToolbar == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new PlannerCategoryChooseBinding((ConstraintLayout) rootView, categoriesRv,
          chooseCategoryAppbar, chooseCategoryToolbar);
    }
    // Reached only through a break; getResourceName makes the message show the id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
