/*
 * Binds the mc_product_details_buy layout, a LinearLayout root holding a BuyView and a ComposeView
 * named prices. Inflation passes the root to bind, which finds buyView and then prices by id. It
 * throws a NullPointerException naming the first one absent; the holder is immutable once built.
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

import ua.com.garralor.valsarex.R;
import ua.com.garralor.valsarex.ui.custom.BuyView;

public final class McProductDetailsBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BuyView buyView;

  /**
   * A ComposeView; the binding only finds it and sets no content on it.
   */
  @NonNull
  public final ComposeView prices;

  private McProductDetailsBuyBinding(@NonNull LinearLayout rootView, @NonNull BuyView buyView,
      @NonNull ComposeView prices) {
    this.rootView = rootView;
    this.buyView = buyView;
    this.prices = prices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductDetailsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McProductDetailsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mc_product_details_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductDetailsBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If buyView is absent, the block exits before prices is searched, so id still holds
    // R.id.buyView and that is the name reported.
    missingId: {
      id = R.id.buyView;
      BuyView buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.prices;
      ComposeView prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }

      return new McProductDetailsBuyBinding((LinearLayout) rootView, buyView, prices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
