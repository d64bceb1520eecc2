/*
 * Wraps products_store_map, whose views are inflated straight into a caller-supplied parent rather
 * than under a root of their own. inflate attaches the layout's contents to parent and then binds
 * parent itself, so the stored root is that parent. bind then looks up the kiosk ImageView and the
 * sections ProductSearchImageView beneath whatever view it is given.
 */
package ua.com.garralor.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.products.R;
import ua.com.garralor.products.ui.base.custom.ProductSearchImageView;

public final class ProductsStoreMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView kiosk;

  @NonNull
  public final ProductSearchImageView sections;

  private ProductsStoreMapBinding(@NonNull View rootView, @NonNull ImageView kiosk,
      @NonNull ProductSearchImageView sections) {
    this.rootView = rootView;
    this.kiosk = kiosk;
    this.sections = sections;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only overload, because the layout's content has to be added into an existing
   * container.
   */
  @NonNull
  public static ProductsStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message parent, before inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why parent, not a
    // fresh root, is what bind searches.
    inflater.inflate(R.layout.products_store_map, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductsStoreMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.kiosk;
      // The result is assigned to the declared type. A child with this id but a different class
      // therefore throws ClassCastException instead of taking the null branch.
      ImageView kiosk = ViewBindings.findChildViewById(rootView, id);
      if (kiosk == null) {
        break missingId;
      }

      id = R.id.sections;
      ProductSearchImageView sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, since it is whatever container the caller
      // supplied.
      return new ProductsStoreMapBinding(rootView, kiosk, sections);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // first absent view; for example, it names only sections when kiosk was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
