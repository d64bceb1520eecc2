/*
 * Binds the list-header layout R.layout.planner_item_list_base_header. inflate loads it and passes
 * the root to bind, which finds the image and title children and wraps them, together with the
 * root, in a new instance. Only the three-argument inflate is offered, so callers always state a
 * parent and whether to attach.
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

public final class PlannerItemListBaseHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView baseCategoryIv;

  @NonNull
  public final AppCompatTextView baseCategoryTitleTv;

  @NonNull
  public final ConstraintLayout baseItemHeader;

  private PlannerItemListBaseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView baseCategoryIv, @NonNull AppCompatTextView baseCategoryTitleTv,
      @NonNull ConstraintLayout baseItemHeader) {
    this.rootView = rootView;
    this.baseCategoryIv = baseCategoryIv;
    this.baseCategoryTitleTv = baseCategoryTitleTv;
    this.baseItemHeader = baseItemHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerItemListBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned. Passing attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.planner_item_list_base_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerItemListBaseHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.baseCategoryIv;
      AppCompatImageView baseCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (baseCategoryIv == null) {
        break missingId;
      }

      id = R.id.baseCategoryTitleTv;
      AppCompatTextView baseCategoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (baseCategoryTitleTv == null) {
        break missingId;
      }

      // The header is the root view itself. findChildViewById only looks among descendants, so the
      // root is cast here instead, and baseItemHeader and the root field end up as the same
      // object.
      ConstraintLayout baseItemHeader = (ConstraintLayout) rootView;

      return new PlannerItemListBaseHeaderBinding((ConstraintLayout) rootView, baseCategoryIv,
          baseCategoryTitleTv, baseItemHeader);
    }
    // Reached only when one of the two lookups fails, and id then names that child. For example,
    // if the image is found but the title is not, the message names baseCategoryTitleTv.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
