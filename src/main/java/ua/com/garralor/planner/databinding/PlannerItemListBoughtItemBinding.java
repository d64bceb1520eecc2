/*
 * Binds the planner_item_list_bought_item layout, whose root doubles as the main item layout.
 * inflate creates the tree, attaches it only on request, and hands the root to bind. bind finds
 * the check box and three text views by id, then passes the root to the constructor as both
 * rootView and mainBoughtItemLayout. The first child not found ends bind with a
 * NullPointerException naming its id.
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

import com.google.android.material.checkbox.MaterialCheckBox;


import ua.com.garralor.planner.R;

public final class PlannerItemListBoughtItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialCheckBox, unlike the AppCompat text views. A view under this id of another type
   * makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final MaterialCheckBox itemBoughtCheckBtn;

  @NonNull
  public final AppCompatTextView itemBoughtNameTv;

  @NonNull
  public final AppCompatTextView itemBoughtNoteTv;

  @NonNull
  public final AppCompatTextView itemBoughtPrice;

  /**
   * Refers to the root itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainBoughtItemLayout;

  private PlannerItemListBoughtItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox itemBoughtCheckBtn, @NonNull AppCompatTextView itemBoughtNameTv,
      @NonNull AppCompatTextView itemBoughtNoteTv, @NonNull AppCompatTextView itemBoughtPrice,
      @NonNull ConstraintLayout mainBoughtItemLayout) {
    this.rootView = rootView;
    this.itemBoughtCheckBtn = itemBoughtCheckBtn;
    this.itemBoughtNameTv = itemBoughtNameTv;
    this.itemBoughtNoteTv = itemBoughtNoteTv;
    this.itemBoughtPrice = itemBoughtPrice;
    this.mainBoughtItemLayout = mainBoughtItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerItemListBoughtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root. The parent is used only for
    // layout parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.planner_item_list_bought_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the root is cast only after the four lookups, so a root missing a child fails with
   * NullPointerException whatever its type.
   */
  @NonNull
  public static PlannerItemListBoughtItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If both itemBoughtNoteTv and itemBoughtPrice are absent, id still holds itemBoughtNoteTv at
    // the break, so only that name is reported.
    missingId: {
      id = R.id.itemBoughtCheckBtn;
      MaterialCheckBox itemBoughtCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBoughtCheckBtn == null) {
        break missingId;
      }

      id = R.id.itemBoughtNameTv;
      AppCompatTextView itemBoughtNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBoughtNameTv == null) {
        break missingId;
      }

      id = R.id.itemBoughtNoteTv;
      AppCompatTextView itemBoughtNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBoughtNoteTv == null) {
        break missingId;
      }

      id = R.id.itemBoughtPrice;
      AppCompatTextView itemBoughtPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBoughtPrice == null) {
        break missingId;
      }

      // The root view itself serves as the main item layout.
      ConstraintLayout mainBoughtItemLayout = (ConstraintLayout) rootView;
      // mainBoughtItemLayout fills both the root parameter and the layout parameter, so the two
      // fields always match.
      return new PlannerItemListBoughtItemBinding(mainBoughtItemLayout, itemBoughtCheckBtn,
          itemBoughtNameTv, itemBoughtNoteTv, itemBoughtPrice, mainBoughtItemLayout);
    }
    // getResourceName yields the package:type/entry form of the absent id, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
