/*
 * Binds R.layout.view_cart_with_items, a ConstraintLayout root with an ImageView and a TextView
 * found by id. inflate creates the root detached, optionally adds it to a parent, and passes it to
 * bind; bind resolves cartIconIv and then itemsCountTv, building the binding only when both are
 * present and otherwise throwing a NullPointerException that names the absent one.
 */
package ua.com.garralor.common.databinding;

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

import ua.com.garralor.common.R;

public final class ViewCartWithItemsBinding implements ViewBinding {
  /**
   * The layout root; returned by getRoot and distinct from the two child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartIconIv;

  @NonNull
  public final TextView itemsCountTv;

  private ViewCartWithItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartIconIv, @NonNull TextView itemsCountTv) {
    this.rootView = rootView;
    this.cartIconIv = cartIconIv;
    this.itemsCountTv = itemsCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartWithItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartWithItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the parent's layout params but
    // leaves the view unattached until addView; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_cart_with_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartWithItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id naming its view, so the throw after the block covers
    // both lookups.
    missingId: {
      id = R.id.cartIconIv;
      ImageView cartIconIv = ViewBindings.findChildViewById(rootView, id);
      if (cartIconIv == null) {
        break missingId;
      }

      // Example: with cartIconIv present and itemsCountTv absent, id becomes R.id.itemsCountTv,
      // the break fires, and the exception message carries that resource name.
      id = R.id.itemsCountTv;
      TextView itemsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemsCountTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewCartWithItemsBinding((ConstraintLayout) rootView, cartIconIv, itemsCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
