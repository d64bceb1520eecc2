/*
 * Binds the planner_add_tag_simple layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. The root holds two RecyclerViews and an empty-state ConstraintLayout with a
 * Guideline, an image and text. inflate builds the tree and passes it to bind, which resolves each
 * child by id and throws if one is absent. The root is exposed both as getRoot and as the public
 * tagSimpleContainer field.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.planner.R;

public final class PlannerAddTagSimpleBinding implements ViewBinding {
  /**
   * Root of the tree, typed as FrameLayout to match the layout; the same object as
   * tagSimpleContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView tagSimpleAllTagsRv;

  @NonNull
  public final RecyclerView tagSimpleCategoriesRv;

  /**
   * Filled in bind by casting the root, never by an id search, so it cannot be reported missing.
   */
  @NonNull
  public final FrameLayout tagSimpleContainer;

  @NonNull
  public final ConstraintLayout tagSimpleEmptyContainer;

  @NonNull
  public final Guideline tagSimpleEmptyGuide;

  @NonNull
  public final AppCompatImageView tagSimpleEmptyIv;

  @NonNull
  public final AppCompatTextView tagSimpleEmptyTv;

  private PlannerAddTagSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView tagSimpleAllTagsRv, @NonNull RecyclerView tagSimpleCategoriesRv,
      @NonNull FrameLayout tagSimpleContainer, @NonNull ConstraintLayout tagSimpleEmptyContainer,
      @NonNull Guideline tagSimpleEmptyGuide, @NonNull AppCompatImageView tagSimpleEmptyIv,
      @NonNull AppCompatTextView tagSimpleEmptyTv) {
    this.rootView = rootView;
    this.tagSimpleAllTagsRv = tagSimpleAllTagsRv;
    this.tagSimpleCategoriesRv = tagSimpleCategoriesRv;
    this.tagSimpleContainer = tagSimpleContainer;
    this.tagSimpleEmptyContainer = tagSimpleEmptyContainer;
    this.tagSimpleEmptyGuide = tagSimpleEmptyGuide;
    this.tagSimpleEmptyIv = tagSimpleEmptyIv;
    this.tagSimpleEmptyTv = tagSimpleEmptyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerAddTagSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.planner_add_tag_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerAddTagSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id, so after a break the message names the first absent
    // view in this order. The Guideline must also be present as a child even though it only
    // positions other views; a layout without it fails at the fourth check, with id equal to
    // R.id.tagSimpleEmptyGuide.
    missingId: {
      id = R.id.tagSimpleAllTagsRv;
      RecyclerView tagSimpleAllTagsRv = ViewBindings.findChildViewById(rootView, id);
      if (tagSimpleAllTagsRv == null) {
        break missingId;
      }

      id = R.id.tagSimpleCategoriesRv;
      RecyclerView tagSimpleCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (tagSimpleCategoriesRv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before the remaining id
      // checks.
      FrameLayout tagSimpleContainer = (FrameLayout) rootView;

      id = R.id.tagSimpleEmptyContainer;
      ConstraintLayout tagSimpleEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagSimpleEmptyContainer == null) {
        break missingId;
      }

      id = R.id.tagSimpleEmptyGuide;
      Guideline tagSimpleEmptyGuide = ViewBindings.findChildViewById(rootView, id);
      if (tagSimpleEmptyGuide == null) {
        break missingId;
      }

      id = R.id.tagSimpleEmptyIv;
      AppCompatImageView tagSimpleEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (tagSimpleEmptyIv == null) {
        break missingId;
      }

      id = R.id.tagSimpleEmptyTv;
      AppCompatTextView tagSimpleEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (tagSimpleEmptyTv == null) {
        break missingId;
      }

      return new PlannerAddTagSimpleBinding((FrameLayout) rootView, tagSimpleAllTagsRv,
          tagSimpleCategoriesRv, tagSimpleContainer, tagSimpleEmptyContainer, tagSimpleEmptyGuide,
          tagSimpleEmptyIv, tagSimpleEmptyTv);
    }
    // Reached only after a break; getResourceName makes the failing id readable in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
