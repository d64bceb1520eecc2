/*
 * Holds typed references to the views of the planner_list layout: a coordinator root with an app
 * bar, a toolbar, a search text, an item count, a recycler and an empty-state group with an image
 * and two texts. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each child by id and then
 * builds the immutable holder through the private constructor. The root must be a
 * CoordinatorLayout, and every listed child must exist with the expected class; otherwise bind
 * throws and no holder is returned.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.planner.R;

/**
 * Warnings are suppressed because callers may read only some of the public view fields.
 */
@SuppressWarnings("unused")
public final class PlannerListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout emptyItemListLayout;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final AppCompatTextView emptyTextTv;

  @NonNull
  public final AppCompatTextView emptyTitleTv;

  @NonNull
  public final TextView itemsCountTv;

  /**
   * Refers to the same object as rootView: bind takes it from the root itself rather than looking
   * it up by id.
   */
  @NonNull
  public final CoordinatorLayout mainItemsLayout;

  @NonNull
  public final AppBarLayout plannerItemsAppBar;

  @NonNull
  public final RecyclerView recyclerRv;

  @NonNull
  public final AppCompatTextView searchTv;

  @NonNull
  public final Toolbar toolbar;

  private PlannerListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout emptyItemListLayout, @NonNull AppCompatImageView emptyIv,
      @NonNull AppCompatTextView emptyTextTv, @NonNull AppCompatTextView emptyTitleTv,
      @NonNull TextView itemsCountTv, @NonNull CoordinatorLayout mainItemsLayout,
      @NonNull AppBarLayout plannerItemsAppBar, @NonNull RecyclerView recyclerRv,
      @NonNull AppCompatTextView searchTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyItemListLayout = emptyItemListLayout;
    this.emptyIv = emptyIv;
    this.emptyTextTv = emptyTextTv;
    this.emptyTitleTv = emptyTitleTv;
    this.itemsCountTv = itemsCountTv;
    this.mainItemsLayout = mainItemsLayout;
    this.plannerItemsAppBar = plannerItemsAppBar;
    this.recyclerRv = recyclerRv;
    this.searchTv = searchTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a parent until it is
   * added somewhere.
   */
  @NonNull
  public static PlannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, but passing parent still lets it build layout params
    // for the root that match the parent's type.
    View root = inflater.inflate(R.layout.planner_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first child that
    // was not found. Lookups run in the listed order, so if both emptyIv and toolbar are missing,
    // the message names emptyIv.
    missingId: {
      id = R.id.emptyItemListLayout;
      // findChildViewById returns a generic type, so a view that has this id but another class
      // fails with ClassCastException at this assignment instead of breaking out.
      ConstraintLayout emptyItemListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyItemListLayout == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      AppCompatImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyTextTv;
      AppCompatTextView emptyTextTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextTv == null) {
        break missingId;
      }

      id = R.id.emptyTitleTv;
      AppCompatTextView emptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTv == null) {
        break missingId;
      }

      id = R.id.itemsCountTv;
      TextView itemsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemsCountTv == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is cast, so a root of any other class throws
      // ClassCastException at this point.
      CoordinatorLayout mainItemsLayout = (CoordinatorLayout) rootView;

      id = R.id.plannerItemsAppBar;
      AppBarLayout plannerItemsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (plannerItemsAppBar == null) {
        break missingId;
      }

      id = R.id.recyclerRv;
      RecyclerView recyclerRv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRv == null) {
        break missingId;
      }

      id = R.id.searchTv;
      AppCompatTextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the private field and passed twice, once as rootView and once
      // as mainItemsLayout.
      return new PlannerListBinding((CoordinatorLayout) rootView, emptyItemListLayout, emptyIv,
          emptyTextTv, emptyTitleTv, itemsCountTv, mainItemsLayout, plannerItemsAppBar, recyclerRv,
          searchTv, toolbar);
    }
    // Only reached by a break. The message carries the resource name of the missing id, for
    // example "ua.com.garralor.planner:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
