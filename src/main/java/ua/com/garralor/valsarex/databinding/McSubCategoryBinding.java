/*
 * Binds a single sub-category item layout with an image and a name text under a ConstraintLayout
 * root. inflate creates the item and delegates to bind, which finds both children by ID and
 * returns a binding only when each exists.
 */
package ua.com.garralor.valsarex.databinding;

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

import ua.com.garralor.valsarex.R;

public final class McSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImageIv;

  @NonNull
  public final TextView categoryNameTv;

  /**
   * Private so instances exist only after bind has found both child views.
   */
  private McSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryImageIv, @NonNull TextView categoryNameTv) {
    this.rootView = rootView;
    this.categoryImageIv = categoryImageIv;
    this.categoryNameTv = categoryNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only if attachToParent is true; a null parent with
    // that flag set makes addView throw.
    View root = inflater.inflate(R.layout.mc_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id holding its ID. For example, a layout lacking
    // categoryNameTv resolves categoryImageIv, then breaks with id as R.id.categoryNameTv.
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

      return new McSubCategoryBinding((ConstraintLayout) rootView, categoryImageIv,
          categoryNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
