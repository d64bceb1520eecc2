/*
 * Binds a category header row: an icon, a title and a collapse icon inside a ConstraintLayout root
 * that is also exposed as baseItemHeader. inflate builds the tree and delegates to bind. bind
 * resolves each child by id in a fixed order and throws on the first one missing. The private
 * constructor means holders exist only with all views present.
 */
package ua.com.garralor.planner.databinding;

import ua.com.garralor.planner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class PlannerTagsCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseItemHeader;

  @NonNull
  public final AppCompatImageView categoryIv;

  @NonNull
  public final AppCompatTextView categoryTitleTv;

  @NonNull
  public final AppCompatImageView collapseIv;

  private PlannerTagsCategoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseItemHeader, @NonNull AppCompatImageView categoryIv,
      @NonNull AppCompatTextView categoryTitleTv, @NonNull AppCompatImageView collapseIv) {
    this.rootView = rootView;
    this.baseItemHeader = baseItemHeader;
    this.categoryIv = categoryIv;
    this.categoryTitleTv = categoryTitleTv;
    this.collapseIv = collapseIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerTagsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.planner_tags_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerTagsCategoryHeaderBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error names the missing one
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type throws
      // ClassCastException before any child is checked, and before id is assigned.
      ConstraintLayout baseItemHeader = (ConstraintLayout) rootView;

      id = R.id.categoryIv;
      // findChildViewById returns null when the id is absent; its generic return type means a view
      // of another class with this id fails the implicit cast instead.
      AppCompatImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.categoryTitleTv;
      AppCompatTextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.collapseIv;
      AppCompatImageView collapseIv = ViewBindings.findChildViewById(rootView, id);
      if (collapseIv == null) {
        break missingId;
      }

      return new PlannerTagsCategoryHeaderBinding((ConstraintLayout) rootView, baseItemHeader,
          categoryIv, categoryTitleTv, collapseIv);
    }
    // Reached only through a break; getResourceName gives the name in package:id/name form, so a
    // missing collapse icon yields a message ending in :id/collapseIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
