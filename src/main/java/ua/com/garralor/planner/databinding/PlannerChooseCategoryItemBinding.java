/*
 * Binds the planner_choose_category_item layout, an image and a name text under a ConstraintLayout
 * root, to final fields. inflate builds it and passes the root to bind, which finds both children
 * or throws a NullPointerException naming the missing id.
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

public final class PlannerChooseCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView categoryIv;

  @NonNull
  public final AppCompatTextView categoryNameTv;

  private PlannerChooseCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView categoryIv, @NonNull AppCompatTextView categoryNameTv) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.categoryNameTv = categoryNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerChooseCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root for bind; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.planner_choose_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerChooseCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // categoryIv is checked first, so if both views are missing the message names categoryIv.
      id = R.id.categoryIv;
      AppCompatImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.categoryNameTv;
      AppCompatTextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new PlannerChooseCategoryItemBinding((ConstraintLayout) rootView, categoryIv,
          categoryNameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
