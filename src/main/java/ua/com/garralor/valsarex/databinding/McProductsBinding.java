/*
 * Binds the products screen layout, which holds an app bar and two ComposeView hosts, one for the
 * control panel and one for the product list. inflate creates the view tree and hands it to bind.
 * bind looks up the three children by ID in order and throws on the first absent one. bind can
 * also be called on its own for a view inflated elsewhere.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.valsarex.R;

public final class McProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ComposeView controlPanel;

  @NonNull
  public final ComposeView products;

  private McProductsBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull ComposeView controlPanel, @NonNull ComposeView products) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.controlPanel = controlPanel;
    this.products = products;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout parameters while
    // the add is done explicitly below; if attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.mc_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding its ID and skips the
    // constructor, e.g. a layout with no controlPanel leaves id as R.id.controlPanel.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.controlPanel;
      ComposeView controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.products;
      ComposeView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      return new McProductsBinding((LinearLayout) rootView, appBar, controlPanel, products);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
