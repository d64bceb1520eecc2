/*
 * Binds the planner_add_tag_extended layout: a ConstraintLayout root with a top action row (fold
 * icon and text), a RecyclerView, and an empty-state group holding an image and text. inflate
 * produces the tree and passes it to bind, which looks up the children by id in a fixed order and
 * throws on the first one it cannot find. The root is kept twice, as the private rootView returned
 * by getRoot and as the public tabCategoryMainLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.planner.R;

public final class PlannerAddTagExtendedBinding implements ViewBinding {
  /**
   * Same object as tabCategoryMainLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addTagBaseRv;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyMainLayout;

  @NonNull
  public final AppCompatTextView emptyTextTv;

  @NonNull
  public final AppCompatImageView foldActionIv;

  @NonNull
  public final AppCompatTextView foldActionTv;

  /**
   * Set from the root by cast in bind, not found by id, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout tabCategoryMainLayout;

  @NonNull
  public final ConstraintLayout tabCategoryTopAction;

  private PlannerAddTagExtendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addTagBaseRv, @NonNull AppCompatImageView emptyIv,
      @NonNull ConstraintLayout emptyMainLayout, @NonNull AppCompatTextView emptyTextTv,
      @NonNull AppCompatImageView foldActionIv, @NonNull AppCompatTextView foldActionTv,
      @NonNull ConstraintLayout tabCategoryMainLayout,
      @NonNull ConstraintLayout tabCategoryTopAction) {
    this.rootView = rootView;
    this.addTagBaseRv = addTagBaseRv;
    this.emptyIv = emptyIv;
    this.emptyMainLayout = emptyMainLayout;
    this.emptyTextTv = emptyTextTv;
    this.foldActionIv = foldActionIv;
    this.foldActionTv = foldActionTv;
    this.tabCategoryMainLayout = tabCategoryMainLayout;
    this.tabCategoryTopAction = tabCategoryTopAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerAddTagExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.planner_add_tag_extended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerAddTagExtendedBinding bind(@NonNull View rootView) {
    int id;
    // Before every search, id is set to the id being searched for, so a break leaves the first
    // missing view's id in it. With the order used here, a layout lacking both emptyIv and
    // foldActionTv fails on emptyIv, the second lookup, and the last four checks never run.
    missingId: {
      id = R.id.addTagBaseRv;
      RecyclerView addTagBaseRv = ViewBindings.findChildViewById(rootView, id);
      if (addTagBaseRv == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      AppCompatImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyMainLayout;
      ConstraintLayout emptyMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyMainLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextTv;
      AppCompatTextView emptyTextTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextTv == null) {
        break missingId;
      }

      id = R.id.foldActionIv;
      AppCompatImageView foldActionIv = ViewBindings.findChildViewById(rootView, id);
      if (foldActionIv == null) {
        break missingId;
      }

      id = R.id.foldActionTv;
      AppCompatTextView foldActionTv = ViewBindings.findChildViewById(rootView, id);
      if (foldActionTv == null) {
        break missingId;
      }

      // The root is cast rather than searched, so no missing-view check covers it; a root that is
      // not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout tabCategoryMainLayout = (ConstraintLayout) rootView;

      id = R.id.tabCategoryTopAction;
      ConstraintLayout tabCategoryTopAction = ViewBindings.findChildViewById(rootView, id);
      if (tabCategoryTopAction == null) {
        break missingId;
      }

      return new PlannerAddTagExtendedBinding((ConstraintLayout) rootView, addTagBaseRv, emptyIv,
          emptyMainLayout, emptyTextTv, foldActionIv, foldActionTv, tabCategoryMainLayout,
          tabCategoryTopAction);
    }
    // Reached only via break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
