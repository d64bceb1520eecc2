/*
 * Binds the swipeable list-row layout R.layout.planner_item_list_base_item, whose root is a
 * SwipeRevealLayout. inflate loads the layout and always ends in bind. bind resolves eleven
 * required children in a fixed order and passes them, with the root, to the private constructor.
 * Every field is therefore non-null once an instance exists, and mainItemlistLayout refers to the
 * same object as the root.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout;
import ua.com.garralor.planner.R;

public final class PlannerItemListBaseItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Declared as plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View categoryIndicatorV;

  @NonNull
  public final ImageView decrementIv;

  @NonNull
  public final ImageButton editBtn;

  @NonNull
  public final LinearLayoutCompat editLayout;

  @NonNull
  public final ImageView incrementIv;

  @NonNull
  public final AppCompatCheckBox itemCheckBtn;

  @NonNull
  public final TextView itemCountTv;

  @NonNull
  public final AppCompatTextView itemNameTv;

  @NonNull
  public final AppCompatTextView itemNoteTv;

  @NonNull
  public final AppCompatImageView itemShowOnMapBtn;

  @NonNull
  public final ConstraintLayout mainBaseItemLayout;

  /**
   * Same object as rootView; bind fills both from the root it was given.
   */
  @NonNull
  public final SwipeRevealLayout mainItemlistLayout;

  /**
   * Private so that instances come only from bind, after all lookups succeed.
   */
  private PlannerItemListBaseItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull View categoryIndicatorV, @NonNull ImageView decrementIv,
      @NonNull ImageButton editBtn, @NonNull LinearLayoutCompat editLayout,
      @NonNull ImageView incrementIv, @NonNull AppCompatCheckBox itemCheckBtn,
      @NonNull TextView itemCountTv, @NonNull AppCompatTextView itemNameTv,
      @NonNull AppCompatTextView itemNoteTv, @NonNull AppCompatImageView itemShowOnMapBtn,
      @NonNull ConstraintLayout mainBaseItemLayout,
      @NonNull SwipeRevealLayout mainItemlistLayout) {
    this.rootView = rootView;
    this.categoryIndicatorV = categoryIndicatorV;
    this.decrementIv = decrementIv;
    this.editBtn = editBtn;
    this.editLayout = editLayout;
    this.incrementIv = incrementIv;
    this.itemCheckBtn = itemCheckBtn;
    this.itemCountTv = itemCountTv;
    this.itemNameTv = itemNameTv;
    this.itemNoteTv = itemNoteTv;
    this.itemShowOnMapBtn = itemShowOnMapBtn;
    this.mainBaseItemLayout = mainBaseItemLayout;
    this.mainItemlistLayout = mainItemlistLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerItemListBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, and parent only supplies
    // layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.planner_item_list_base_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerItemListBaseItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw. If itemCountTv
    // is missing, the six lookups before it have succeeded, the four after it never run, and id
    // still holds itemCountTv.
    missingId: {
      id = R.id.categoryIndicatorV;
      // findChildViewById searches descendants only, and the assignment casts to the declared
      // type. A child with this id but a different widget type therefore throws ClassCastException
      // rather than reaching the missing-view error.
      View categoryIndicatorV = ViewBindings.findChildViewById(rootView, id);
      if (categoryIndicatorV == null) {
        break missingId;
      }

      id = R.id.decrementIv;
      ImageView decrementIv = ViewBindings.findChildViewById(rootView, id);
      if (decrementIv == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageButton editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayoutCompat editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.incrementIv;
      ImageView incrementIv = ViewBindings.findChildViewById(rootView, id);
      if (incrementIv == null) {
        break missingId;
      }

      id = R.id.itemCheckBtn;
      AppCompatCheckBox itemCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBtn == null) {
        break missingId;
      }

      id = R.id.itemCountTv;
      TextView itemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      AppCompatTextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.itemNoteTv;
      AppCompatTextView itemNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNoteTv == null) {
        break missingId;
      }

      id = R.id.itemShowOnMapBtn;
      AppCompatImageView itemShowOnMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemShowOnMapBtn == null) {
        break missingId;
      }

      id = R.id.mainBaseItemLayout;
      ConstraintLayout mainBaseItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBaseItemLayout == null) {
        break missingId;
      }

      // The root itself is the swipe layout. It is cast rather than looked up because the
      // descendant search never returns the root, and a root of another type throws
      // ClassCastException.
      SwipeRevealLayout mainItemlistLayout = (SwipeRevealLayout) rootView;

      return new PlannerItemListBaseItemBinding((SwipeRevealLayout) rootView, categoryIndicatorV,
          decrementIv, editBtn, editLayout, incrementIv, itemCheckBtn, itemCountTv, itemNameTv,
          itemNoteTv, itemShowOnMapBtn, mainBaseItemLayout, mainItemlistLayout);
    }
    // The message carries the full resource name of the first missing child, such as one ending in
    // id/editLayout.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
