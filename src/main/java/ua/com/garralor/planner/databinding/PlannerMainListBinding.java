/*
 * Holds typed references to the views of the planner_main_list layout, whose root is a
 * SwipeRevealLayout. The layout contains delete, edit, notify and share buttons, texts for title,
 * description, price, item count and notify date, and several image views. inflate creates the
 * layout and always passes the result to bind. bind can also be called directly on a view that is
 * already inflated. It resolves each child by id in a fixed order and hands them to the private
 * constructor. A holder is built only when every child is present with the expected class and the
 * root is a SwipeRevealLayout; otherwise an exception is thrown.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout;
import ua.com.garralor.planner.R;

/**
 * Warnings are suppressed because callers may read only some of the public view fields.
 */
@SuppressWarnings("unused")
public final class PlannerMainListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to SwipeRevealLayout.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final AppCompatImageView allBoughtIv;

  @NonNull
  public final AppCompatImageView arrowIv;

  @NonNull
  public final AppCompatImageView coloborationIv;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final ImageButton editBtn;

  @NonNull
  public final LinearLayoutCompat editLayout;

  @NonNull
  public final AppCompatTextView itemCountTv;

  @NonNull
  public final FrameLayout mainBaseItemLayout;

  /**
   * The same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final SwipeRevealLayout mainLayout;

  @NonNull
  public final ImageButton notifyBtn;

  @NonNull
  public final AppCompatTextView notifyDateTv;

  @NonNull
  public final AppCompatImageView notifyIv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final ConstraintLayout shoppingInfoLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Only stores references. All checks happen in bind, which is the only caller.
   */
  private PlannerMainListBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull AppCompatImageView allBoughtIv, @NonNull AppCompatImageView arrowIv,
      @NonNull AppCompatImageView coloborationIv, @NonNull ImageButton deleteBtn,
      @NonNull AppCompatTextView descriptionTv, @NonNull ImageButton editBtn,
      @NonNull LinearLayoutCompat editLayout, @NonNull AppCompatTextView itemCountTv,
      @NonNull FrameLayout mainBaseItemLayout, @NonNull SwipeRevealLayout mainLayout,
      @NonNull ImageButton notifyBtn, @NonNull AppCompatTextView notifyDateTv,
      @NonNull AppCompatImageView notifyIv, @NonNull AppCompatTextView priceTv,
      @NonNull ImageButton shareBtn, @NonNull ConstraintLayout shoppingInfoLayout,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.allBoughtIv = allBoughtIv;
    this.arrowIv = arrowIv;
    this.coloborationIv = coloborationIv;
    this.deleteBtn = deleteBtn;
    this.descriptionTv = descriptionTv;
    this.editBtn = editBtn;
    this.editLayout = editLayout;
    this.itemCountTv = itemCountTv;
    this.mainBaseItemLayout = mainBaseItemLayout;
    this.mainLayout = mainLayout;
    this.notifyBtn = notifyBtn;
    this.notifyDateTv = notifyDateTv;
    this.notifyIv = notifyIv;
    this.priceTv = priceTv;
    this.shareBtn = shareBtn;
    this.shoppingInfoLayout = shoppingInfoLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike PlannerListBinding, this binding has no one-argument overload, so callers always supply
   * a parent, which may be null, and the attach flag.
   */
  @NonNull
  public static PlannerMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; the parent is used only to build layout params for the
    // root.
    View root = inflater.inflate(R.layout.planner_main_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing, the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PlannerMainListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still set
    // to the view it was looking for. The order decides which view is reported: if deleteBtn and
    // titleTv are both missing, the search stops at deleteBtn, the fourth lookup, and the message
    // names it.
    missingId: {
      id = R.id.allBoughtIv;
      // The result is assigned to a typed local, so a view with this id but a different class
      // throws ClassCastException here rather than reaching the break.
      AppCompatImageView allBoughtIv = ViewBindings.findChildViewById(rootView, id);
      if (allBoughtIv == null) {
        break missingId;
      }

      id = R.id.arrowIv;
      AppCompatImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.coloborationIv;
      AppCompatImageView coloborationIv = ViewBindings.findChildViewById(rootView, id);
      if (coloborationIv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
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

      id = R.id.itemCountTv;
      AppCompatTextView itemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.mainBaseItemLayout;
      FrameLayout mainBaseItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBaseItemLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up, and id is left unchanged. A root that is not a
      // SwipeRevealLayout throws ClassCastException at this point, not the missing-view exception.
      SwipeRevealLayout mainLayout = (SwipeRevealLayout) rootView;

      id = R.id.notifyBtn;
      ImageButton notifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyBtn == null) {
        break missingId;
      }

      id = R.id.notifyDateTv;
      AppCompatTextView notifyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyDateTv == null) {
        break missingId;
      }

      id = R.id.notifyIv;
      AppCompatImageView notifyIv = ViewBindings.findChildViewById(rootView, id);
      if (notifyIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shoppingInfoLayout;
      ConstraintLayout shoppingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingInfoLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, as the root and as mainLayout, so both fields
      // refer to one object.
      return new PlannerMainListBinding((SwipeRevealLayout) rootView, allBoughtIv, arrowIv,
          coloborationIv, deleteBtn, descriptionTv, editBtn, editLayout, itemCountTv,
          mainBaseItemLayout, mainLayout, notifyBtn, notifyDateTv, notifyIv, priceTv, shareBtn,
          shoppingInfoLayout, titleTv);
    }
    // Reached only by breaking out of the block. getResourceName turns the id into a readable name
    // such as "ua.com.garralor.planner:id/titleTv".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
