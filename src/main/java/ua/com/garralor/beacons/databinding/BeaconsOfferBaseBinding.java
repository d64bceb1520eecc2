/*
 * Binds the beacons_offer_base layout, whose views are inflated straight into a caller's parent
 * rather than under a root of their own. It exposes nine children, one of them a nested
 * BeaconsItemCashbackBinding. inflate attaches the layout to the parent and then binds that
 * parent, so getRoot returns the caller's container. bind can also be called on any view whose
 * descendants carry these ids, and it throws naming the first id not found.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;

public final class BeaconsOfferBaseBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever container the views were inflated into; bind
   * does not cast it.
   */
  @NonNull
  private final View rootView;

  /**
   * Held as a nested binding over the child with id cashback, not as the raw view.
   */
  @NonNull
  public final BeaconsItemCashbackBinding cashback;

  @NonNull
  public final ConstraintLayout cashbackL;

  @NonNull
  public final TextView discountPercentTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView markerIv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout pricesL;

  @NonNull
  public final TextView titleTv;

  private BeaconsOfferBaseBinding(@NonNull View rootView,
      @NonNull BeaconsItemCashbackBinding cashback, @NonNull ConstraintLayout cashbackL,
      @NonNull TextView discountPercentTv, @NonNull ImageView imageIv, @NonNull ImageView markerIv,
      @NonNull TextView oldPriceTv, @NonNull TextView priceTv, @NonNull LinearLayout pricesL,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cashback = cashback;
    this.cashbackL = cashbackL;
    this.discountPercentTv = discountPercentTv;
    this.imageIv = imageIv;
    this.markerIv = markerIv;
    this.oldPriceTv = oldPriceTv;
    this.priceTv = priceTv;
    this.pricesL = pricesL;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsOfferBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No inflate overload exists without a parent, since the layout needs a container to attach
    // into. A null parent fails here, with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so afterwards parent contains the
    // new views and is the view bind must search.
    inflater.inflate(R.layout.beacons_offer_base, parent);
    return bind(parent);
  }

  @NonNull
  public static BeaconsOfferBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.cashback;
      View cashback = ViewBindings.findChildViewById(rootView, id);
      if (cashback == null) {
        break missingId;
      }
      // The found view goes to BeaconsItemCashbackBinding.bind at once, so the nested binding is
      // built before cashbackL and the later ids are checked.
      BeaconsItemCashbackBinding binding_cashback = BeaconsItemCashbackBinding.bind(cashback);

      id = R.id.cashbackL;
      ConstraintLayout cashbackL = ViewBindings.findChildViewById(rootView, id);
      if (cashbackL == null) {
        break missingId;
      }

      id = R.id.discountPercentTv;
      TextView discountPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.markerIv;
      ImageView markerIv = ViewBindings.findChildViewById(rootView, id);
      if (markerIv == null) {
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

      id = R.id.pricesL;
      LinearLayout pricesL = ViewBindings.findChildViewById(rootView, id);
      if (pricesL == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is stored as given. When reached from inflate it is the caller's parent, so
      // getRoot returns that parent rather than a view created here.
      return new BeaconsOfferBaseBinding(rootView, binding_cashback, cashbackL, discountPercentTv,
          imageIv, markerIv, oldPriceTv, priceTv, pricesL, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
