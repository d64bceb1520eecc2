/*
 * Binds the four TextViews of the mc_compared_product_bottom_menu layout under a LinearLayout
 * root. inflate creates the tree and optionally attaches it, then delegates to bind. bind resolves
 * each view by id in a fixed order and throws on the first absent one, so a returned binding
 * always has all four fields set.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class McComparedProductBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addToCartTv;

  @NonNull
  public final TextView deleteProductTv;

  @NonNull
  public final TextView menuTitleTv;

  @NonNull
  public final TextView moveToWishlistTv;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private McComparedProductBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addToCartTv, @NonNull TextView deleteProductTv,
      @NonNull TextView menuTitleTv, @NonNull TextView moveToWishlistTv) {
    this.rootView = rootView;
    this.addToCartTv = addToCartTv;
    this.deleteProductTv = deleteProductTv;
    this.menuTitleTv = menuTitleTv;
    this.moveToWishlistTv = moveToWishlistTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McComparedProductBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and attachToParent is applied manually below, which requires a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.mc_compared_product_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after an attach has already taken place.
    return bind(root);
  }

  @NonNull
  public static McComparedProductBottomMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is set before each lookup, the id left in it on a break is the one that failed;
    // menuTitleTv is reported ahead of moveToWishlistTv if both are missing.
    missingId: {
      id = R.id.addToCartTv;
      // Finds the view only among the root's descendants and returns null if none has this id.
      TextView addToCartTv = ViewBindings.findChildViewById(rootView, id);
      if (addToCartTv == null) {
        break missingId;
      }

      id = R.id.deleteProductTv;
      TextView deleteProductTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteProductTv == null) {
        break missingId;
      }

      id = R.id.menuTitleTv;
      TextView menuTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleTv == null) {
        break missingId;
      }

      id = R.id.moveToWishlistTv;
      TextView moveToWishlistTv = ViewBindings.findChildViewById(rootView, id);
      if (moveToWishlistTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new McComparedProductBottomMenuBinding((LinearLayout) rootView, addToCartTv,
          deleteProductTv, menuTitleTv, moveToWishlistTv);
    }
    // The id is converted to its package:id/entry name so the error message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
