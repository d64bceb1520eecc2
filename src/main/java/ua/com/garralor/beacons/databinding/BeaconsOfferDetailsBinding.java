/*
 * Binds the beacons_offer_details layout, a LinearLayout root holding an app bar, a scroll view
 * and views for the offer's image, prices, barcode, cashback and cart button. Nineteen public
 * fields are exposed, one of which is the root itself. Both inflate overloads route to bind. bind
 * finds eighteen children by id in the order the fields are declared, reuses the root for
 * offerDetailsContainer, and throws on the first missing id. AppBar and PrimaryButton are view
 * types from the common view package, and bind locates them like plain views.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;
import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;

public final class BeaconsOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addToPlannerTv;

  /**
   * bind only finds this view and inCartBtn; it does not configure either of them.
   */
  @NonNull
  public final AppBar appBar;

  @NonNull
  public final CardView barcodeCv;

  @NonNull
  public final ImageView barcodeIv;

  @NonNull
  public final TextView barcodeTv;

  @NonNull
  public final ConstraintLayout cashbackCl;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ScrollView detailsScrollView;

  @NonNull
  public final TextView discountPercentTv;

  @NonNull
  public final ConstraintLayout imageCL;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final PrimaryButton inCartBtn;

  /**
   * Not a child: bind fills this with the root cast to LinearLayout, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout offerDetailsContainer;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceDescTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView storeMapTv;

  @NonNull
  public final TextView titleTv;

  private BeaconsOfferDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addToPlannerTv, @NonNull AppBar appBar, @NonNull CardView barcodeCv,
      @NonNull ImageView barcodeIv, @NonNull TextView barcodeTv,
      @NonNull ConstraintLayout cashbackCl, @NonNull ConstraintLayout contentCl,
      @NonNull TextView descTv, @NonNull ScrollView detailsScrollView,
      @NonNull TextView discountPercentTv, @NonNull ConstraintLayout imageCL,
      @NonNull ImageView imageIv, @NonNull PrimaryButton inCartBtn,
      @NonNull LinearLayout offerDetailsContainer, @NonNull TextView oldPriceTv,
      @NonNull TextView priceDescTv, @NonNull TextView priceTv, @NonNull TextView storeMapTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addToPlannerTv = addToPlannerTv;
    this.appBar = appBar;
    this.barcodeCv = barcodeCv;
    this.barcodeIv = barcodeIv;
    this.barcodeTv = barcodeTv;
    this.cashbackCl = cashbackCl;
    this.contentCl = contentCl;
    this.descTv = descTv;
    this.detailsScrollView = detailsScrollView;
    this.discountPercentTv = discountPercentTv;
    this.imageCL = imageCL;
    this.imageIv = imageIv;
    this.inCartBtn = inCartBtn;
    this.offerDetailsContainer = offerDetailsContainer;
    this.oldPriceTv = oldPriceTv;
    this.priceDescTv = priceDescTv;
    this.priceTv = priceTv;
    this.storeMapTv = storeMapTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params. When attachToParent is true the
    // parent must be non-null because addView is called on it, and the root becomes its last
    // child.
    View root = inflater.inflate(R.layout.beacons_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsOfferDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every check follows one pattern: set id, look it up, and break to the throw when the result
    // is null. For example, a layout missing both barcodeIv and titleTv stops at barcodeIv, the
    // earlier one, and never reaches the lookups after it.
    missingId: {
      id = R.id.addToPlannerTv;
      TextView addToPlannerTv = ViewBindings.findChildViewById(rootView, id);
      if (addToPlannerTv == null) {
        break missingId;
      }

      id = R.id.appBar;
      // findChildViewById returns whatever type the variable asks for. A view with this id but of
      // another class therefore throws ClassCastException at this assignment instead of yielding
      // null.
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barcodeCv;
      CardView barcodeCv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCv == null) {
        break missingId;
      }

      id = R.id.barcodeIv;
      ImageView barcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIv == null) {
        break missingId;
      }

      id = R.id.barcodeTv;
      TextView barcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTv == null) {
        break missingId;
      }

      id = R.id.cashbackCl;
      ConstraintLayout cashbackCl = ViewBindings.findChildViewById(rootView, id);
      if (cashbackCl == null) {
        break missingId;
      }

      id = R.id.contentCl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.detailsScrollView;
      ScrollView detailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailsScrollView == null) {
        break missingId;
      }

      id = R.id.discountPercentTv;
      TextView discountPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTv == null) {
        break missingId;
      }

      id = R.id.imageCL;
      ConstraintLayout imageCL = ViewBindings.findChildViewById(rootView, id);
      if (imageCL == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.inCartBtn;
      PrimaryButton inCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (inCartBtn == null) {
        break missingId;
      }

      // offerDetailsContainer needs no lookup because it is the root. This cast sits between the
      // inCartBtn and oldPriceTv checks. A root that is not a LinearLayout therefore throws
      // ClassCastException once the first thirteen lookups have passed, before the missing-id path
      // could name any later view.
      LinearLayout offerDetailsContainer = (LinearLayout) rootView;

      id = R.id.oldPriceTv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.priceDescTv;
      TextView priceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDescTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.storeMapTv;
      TextView storeMapTv = ViewBindings.findChildViewById(rootView, id);
      if (storeMapTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast again here; it already passed the same cast above, so this cast cannot
      // fail.
      return new BeaconsOfferDetailsBinding((LinearLayout) rootView, addToPlannerTv, appBar,
          barcodeCv, barcodeIv, barcodeTv, cashbackCl, contentCl, descTv, detailsScrollView,
          discountPercentTv, imageCL, imageIv, inCartBtn, offerDetailsContainer, oldPriceTv,
          priceDescTv, priceTv, storeMapTv, titleTv);
    }
    // id still holds the last value assigned before the break, which is the failed lookup.
    // getResourceName turns it into a name such as package:id/storeMapTv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
