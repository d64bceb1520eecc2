/*
 * Binds a product category tile: a ConstraintLayout with the category image, its name and an extra
 * icon view. inflate creates the tile and calls bind, which searches the tile for the three
 * children in order. It returns a binding only when all three are found and otherwise throws,
 * naming the first one missing.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for R.layout.mc_product_category: category image, name and the all-categories icon
 * inside a ConstraintLayout.
 */
public final class McProductCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImageIv;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final ImageView iconAllCategoriesIv;

  private McProductCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryImageIv, @NonNull TextView categoryNameTv,
      @NonNull ImageView iconAllCategoriesIv) {
    this.rootView = rootView;
    this.categoryImageIv = categoryImageIv;
    this.categoryNameTv = categoryNameTv;
    this.iconAllCategoriesIv = iconAllCategoriesIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to derive layout params; attaching happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mc_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductCategoryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept in id.
    int id;
    // The three checks share id, so the break leaves the id of whichever child was absent first;
    // e.g. with only categoryImageIv present, the message names categoryNameTv.
    missingId: {
      id = R.id.categoryImageIv;
      ImageView categoryImageIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageIv == null) {
        break missingId;
      }

      id = R.id.categoryNameTv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.iconAllCategoriesIv;
      // iconAllCategoriesIv is as mandatory as the other two; a tile layout without it cannot be
      // bound at all.
      ImageView iconAllCategoriesIv = ViewBindings.findChildViewById(rootView, id);
      if (iconAllCategoriesIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after the child checks, so a mismatched root
      // type fails with ClassCastException.
      return new McProductCategoryBinding((ConstraintLayout) rootView, categoryImageIv,
          categoryNameTv, iconAllCategoriesIv);
    }
    // Reached only through a break, turning the last assigned id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
