/*
 * Holds typed references to the views of the planner_add_list_by_link layout: an app bar with a
 * toolbar, title and description texts, and a PrimaryButton, all under a ConstraintLayout root.
 * inflate builds the tree and delegates to bind, which resolves each child by id and throws if one
 * is absent. Only a fully resolved binding is ever constructed, and its fields cannot change
 * afterwards.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.planner.R;

public final class PlannerAddListByLinkBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and also exposed as addPlannerContainerView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout addPlannerAppbar;

  @NonNull
  public final PrimaryButton addPlannerByLinkBtn;

  @NonNull
  public final ConstraintLayout addPlannerContainerView;

  @NonNull
  public final AppCompatTextView addPlannerDescriptionTv;

  @NonNull
  public final AppCompatTextView addPlannerTitleTv;

  @NonNull
  public final Toolbar addPlannerToolbar;

  private PlannerAddListByLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout addPlannerAppbar, @NonNull PrimaryButton addPlannerByLinkBtn,
      @NonNull ConstraintLayout addPlannerContainerView,
      @NonNull AppCompatTextView addPlannerDescriptionTv,
      @NonNull AppCompatTextView addPlannerTitleTv, @NonNull Toolbar addPlannerToolbar) {
    this.rootView = rootView;
    this.addPlannerAppbar = addPlannerAppbar;
    this.addPlannerByLinkBtn = addPlannerByLinkBtn;
    this.addPlannerContainerView = addPlannerContainerView;
    this.addPlannerDescriptionTv = addPlannerDescriptionTv;
    this.addPlannerTitleTv = addPlannerTitleTv;
    this.addPlannerToolbar = addPlannerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached view: it passes a null parent and no attaching, so no parent is
   * touched.
   */
  @NonNull
  public static PlannerAddListByLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerAddListByLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false; attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.planner_add_list_by_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerAddListByLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the first absent view,
    // checked in this order: app bar, button, description, title, toolbar.
    missingId: {
      id = R.id.addPlannerAppbar;
      AppBarLayout addPlannerAppbar = ViewBindings.findChildViewById(rootView, id);
      if (addPlannerAppbar == null) {
        break missingId;
      }

      id = R.id.addPlannerByLinkBtn;
      PrimaryButton addPlannerByLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPlannerByLinkBtn == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast, so it is never reported as missing; a
      // root of another type throws ClassCastException.
      ConstraintLayout addPlannerContainerView = (ConstraintLayout) rootView;

      id = R.id.addPlannerDescriptionTv;
      AppCompatTextView addPlannerDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (addPlannerDescriptionTv == null) {
        break missingId;
      }

      id = R.id.addPlannerTitleTv;
      AppCompatTextView addPlannerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addPlannerTitleTv == null) {
        break missingId;
      }

      id = R.id.addPlannerToolbar;
      Toolbar addPlannerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addPlannerToolbar == null) {
        break missingId;
      }

      return new PlannerAddListByLinkBinding((ConstraintLayout) rootView, addPlannerAppbar,
          addPlannerByLinkBtn, addPlannerContainerView, addPlannerDescriptionTv, addPlannerTitleTv,
          addPlannerToolbar);
    }
    // Only reached by a break; the resource name of the failing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
