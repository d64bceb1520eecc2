/*
 * Binds a product-of-day layout that is inflated straight into a parent supplied by the caller:
 * product, logo and corner images, title, price and old price, a discount card with its text, a
 * time text, a progress bar and a buy button. inflate attaches the layout to parent and then binds
 * against parent itself, so the binding's root is the parent. bind resolves thirteen child views
 * in a fixed order and throws a NullPointerException naming the first missing id. No cast is
 * applied to the root, so any View under which all thirteen ids can be found will bind.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class McProductOfDayBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was passed to bind, which after inflate
   * is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final CardView discountCard;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView logoTv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topRightIv;

  private McProductOfDayBinding(@NonNull View rootView, @NonNull ImageView bottomIv,
      @NonNull Button buyBtn, @NonNull CardView discountCard, @NonNull TextView discountTv,
      @NonNull ImageView logoIv, @NonNull TextView logoTv, @NonNull TextView oldPriceTv,
      @NonNull TextView priceTv, @NonNull ImageView productIv, @NonNull ProgressBar progressBar,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull ImageView topRightIv) {
    this.rootView = rootView;
    this.bottomIv = bottomIv;
    this.buyBtn = buyBtn;
    this.discountCard = discountCard;
    this.discountTv = discountTv;
    this.logoIv = logoIv;
    this.logoTv = logoTv;
    this.oldPriceTv = oldPriceTv;
    this.priceTv = priceTv;
    this.productIv = productIv;
    this.progressBar = progressBar;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topRightIv = topRightIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag and parent is required: the layout is always attached to
   * parent.
   */
  @NonNull
  public static McProductOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent; its return value is unused because
    // the following bind searches parent, which now contains the inflated views.
    inflater.inflate(R.layout.mc_product_of_day, parent);
    // bind searches the whole parent, so the fields hold whichever descendants of parent carry
    // these ids.
    return bind(parent);
  }

  @NonNull
  public static McProductOfDayBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.bottomIv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.discountCard;
      CardView discountCard = ViewBindings.findChildViewById(rootView, id);
      if (discountCard == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.logoTv;
      TextView logoTv = ViewBindings.findChildViewById(rootView, id);
      if (logoTv == null) {
        break missingId;
      }

      id = R.id.oldPriceTv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.productIv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topRightIv;
      ImageView topRightIv = ViewBindings.findChildViewById(rootView, id);
      if (topRightIv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView is stored as passed, with no
      // cast.
      return new McProductOfDayBinding(rootView, bottomIv, buyBtn, discountCard, discountTv, logoIv,
          logoTv, oldPriceTv, priceTv, productIv, progressBar, timeTv, titleTv, topRightIv);
    }
    // id still holds the failing lookup: a layout missing progressBar but holding the nine views
    // checked before it reports progressBar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
