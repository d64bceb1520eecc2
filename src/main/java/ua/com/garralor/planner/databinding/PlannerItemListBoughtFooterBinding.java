/*
 * Binds the four text views of the planner_item_list_bought_footer layout to final fields. inflate
 * builds the tree from that layout without attaching it, optionally adds it to the parent, and
 * passes the root to bind. bind finds each child by id, casts the root to ConstraintLayout and
 * builds the binding, or throws NullPointerException naming the first id it could not find.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.planner.R;

public final class PlannerItemListBoughtFooterBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView boughtCountTv;

  @NonNull
  public final AppCompatTextView boughtTitleTv;

  @NonNull
  public final AppCompatTextView boughtTotalValueTv;

  @NonNull
  public final AppCompatTextView boughtValueTv;

  private PlannerItemListBoughtFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView boughtCountTv, @NonNull AppCompatTextView boughtTitleTv,
      @NonNull AppCompatTextView boughtTotalValueTv, @NonNull AppCompatTextView boughtValueTv) {
    this.rootView = rootView;
    this.boughtCountTv = boughtCountTv;
    this.boughtTitleTv = boughtTitleTv;
    this.boughtTotalValueTv = boughtTotalValueTv;
    this.boughtValueTv = boughtValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerItemListBoughtFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout's root rather than the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.planner_item_list_bought_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerItemListBoughtFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress. A layout lacking both boughtTitleTv and boughtValueTv
    // therefore reports boughtTitleTv, the earlier of the two.
    missingId: {
      id = R.id.boughtCountTv;
      AppCompatTextView boughtCountTv = ViewBindings.findChildViewById(rootView, id);
      if (boughtCountTv == null) {
        break missingId;
      }

      id = R.id.boughtTitleTv;
      AppCompatTextView boughtTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (boughtTitleTv == null) {
        break missingId;
      }

      id = R.id.boughtTotalValueTv;
      AppCompatTextView boughtTotalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (boughtTotalValueTv == null) {
        break missingId;
      }

      id = R.id.boughtValueTv;
      AppCompatTextView boughtValueTv = ViewBindings.findChildViewById(rootView, id);
      if (boughtValueTv == null) {
        break missingId;
      }

      // All four children are non-null here. The root must also be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new PlannerItemListBoughtFooterBinding((ConstraintLayout) rootView, boughtCountTv,
          boughtTitleTv, boughtTotalValueTv, boughtValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
