/*
 * Gives typed access to the views of the checkout preview layout, so callers read fields instead
 * of looking each view up by ID. An instance comes from one of the static inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind directly on a view already
 * inflated from that layout. bind finds every child by ID and hands the whole set to the private
 * constructor, so an instance exists only when every lookup succeeded. Apart from these view
 * references the object holds no state.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ua.com.garralor.valsarex.R;

/**
 * Immutable holder: every field is final and assigned once in the constructor, and it has no
 * setters.
 */
public final class McFragmentCheckoutPreviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object passed to bind, cast to CoordinatorLayout
   * there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is non-null once bind returns, because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final AppBarLayout checkoutPreviewAppbar;

  @NonNull
  public final Toolbar checkoutPreviewToolbar;

  @NonNull
  public final Button confirmOrderBtn;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final View deliveryDivider;

  @NonNull
  public final ImageView deliveryIv;

  @NonNull
  public final TextView deliveryMethodNameTv;

  /**
   * One of four Barrier references; they are looked up and held like the other views.
   */
  @NonNull
  public final Barrier deliveryPriceBr;

  @NonNull
  public final TextView deliveryPriceTitleTv;

  @NonNull
  public final TextView deliveryPriceValueTv;

  @NonNull
  public final TextView deliveryTitleTv;

  @NonNull
  public final Barrier discountBr;

  @NonNull
  public final TextView discountTitleTv;

  @NonNull
  public final TextView discountValueTv;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final ImageView paymentIv;

  @NonNull
  public final TextView paymentNameTv;

  @NonNull
  public final TextView paymentTitleTv;

  @NonNull
  public final RecyclerView productPreviewRv;

  @NonNull
  public final ConstraintLayout productsContainer;

  @NonNull
  public final ImageView productsIv;

  @NonNull
  public final Barrier productsPriceBr;

  @NonNull
  public final TextView productsPriceTitleTv;

  @NonNull
  public final TextView productsPriceValueTv;

  @NonNull
  public final TextView productsTitleTv;

  @NonNull
  public final TextView receiverContactsTv;

  @NonNull
  public final ConstraintLayout receiverContainer;

  @NonNull
  public final View receiverDivider;

  @NonNull
  public final ImageView receiverIv;

  @NonNull
  public final TextView receiverNameTv;

  @NonNull
  public final TextView receiverTitleTv;

  @NonNull
  public final Barrier resultPriceBr;

  @NonNull
  public final TextView resultPriceTitleTv;

  @NonNull
  public final TextView resultPriceValueTv;

  /**
   * Last view bind looks up, so if it is missing, every earlier lookup has already succeeded.
   */
  @NonNull
  public final ProgressBar smallPb;

  /**
   * Private, so bind is the only way to build an instance; it passes only views that passed its
   * null checks.
   */
  private McFragmentCheckoutPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView agreementTv,
      @NonNull AppBarLayout checkoutPreviewAppbar, @NonNull Toolbar checkoutPreviewToolbar,
      @NonNull Button confirmOrderBtn, @NonNull ConstraintLayout deliveryContainer,
      @NonNull View deliveryDivider, @NonNull ImageView deliveryIv,
      @NonNull TextView deliveryMethodNameTv, @NonNull Barrier deliveryPriceBr,
      @NonNull TextView deliveryPriceTitleTv, @NonNull TextView deliveryPriceValueTv,
      @NonNull TextView deliveryTitleTv, @NonNull Barrier discountBr,
      @NonNull TextView discountTitleTv, @NonNull TextView discountValueTv,
      @NonNull ConstraintLayout paymentContainer, @NonNull ImageView paymentIv,
      @NonNull TextView paymentNameTv, @NonNull TextView paymentTitleTv,
      @NonNull RecyclerView productPreviewRv, @NonNull ConstraintLayout productsContainer,
      @NonNull ImageView productsIv, @NonNull Barrier productsPriceBr,
      @NonNull TextView productsPriceTitleTv, @NonNull TextView productsPriceValueTv,
      @NonNull TextView productsTitleTv, @NonNull TextView receiverContactsTv,
      @NonNull ConstraintLayout receiverContainer, @NonNull View receiverDivider,
      @NonNull ImageView receiverIv, @NonNull TextView receiverNameTv,
      @NonNull TextView receiverTitleTv, @NonNull Barrier resultPriceBr,
      @NonNull TextView resultPriceTitleTv, @NonNull TextView resultPriceValueTv,
      @NonNull ProgressBar smallPb) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.agreementTv = agreementTv;
    this.checkoutPreviewAppbar = checkoutPreviewAppbar;
    this.checkoutPreviewToolbar = checkoutPreviewToolbar;
    this.confirmOrderBtn = confirmOrderBtn;
    this.deliveryContainer = deliveryContainer;
    this.deliveryDivider = deliveryDivider;
    this.deliveryIv = deliveryIv;
    this.deliveryMethodNameTv = deliveryMethodNameTv;
    this.deliveryPriceBr = deliveryPriceBr;
    this.deliveryPriceTitleTv = deliveryPriceTitleTv;
    this.deliveryPriceValueTv = deliveryPriceValueTv;
    this.deliveryTitleTv = deliveryTitleTv;
    this.discountBr = discountBr;
    this.discountTitleTv = discountTitleTv;
    this.discountValueTv = discountValueTv;
    this.paymentContainer = paymentContainer;
    this.paymentIv = paymentIv;
    this.paymentNameTv = paymentNameTv;
    this.paymentTitleTv = paymentTitleTv;
    this.productPreviewRv = productPreviewRv;
    this.productsContainer = productsContainer;
    this.productsIv = productsIv;
    this.productsPriceBr = productsPriceBr;
    this.productsPriceTitleTv = productsPriceTitleTv;
    this.productsPriceValueTv = productsPriceValueTv;
    this.productsTitleTv = productsTitleTv;
    this.receiverContactsTv = receiverContactsTv;
    this.receiverContainer = receiverContainer;
    this.receiverDivider = receiverDivider;
    this.receiverIv = receiverIv;
    this.receiverNameTv = receiverNameTv;
    this.receiverTitleTv = receiverTitleTv;
    this.resultPriceBr = resultPriceBr;
    this.resultPriceTitleTv = resultPriceTitleTv;
    this.resultPriceValueTv = resultPriceValueTv;
    this.smallPb = smallPb;
  }

  /**
   * Returns the stored root, the same object on every call, with its CoordinatorLayout type rather
   * than plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not built from a container; the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static McFragmentCheckoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters during inflation; it must be non-null
   * whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static McFragmentCheckoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.mc_fragment_checkout_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the root bind receives is the one now in the parent.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first missing one. For example, if
   * addressTv is found but agreementTv is not, id still holds R.id.agreementTv when control leaves
   * the block, and the exception names that ID. findChildViewById searches the views under
   * rootView, not rootView itself.
   */
  @NonNull
  public static McFragmentCheckoutPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves this labeled block and skips the return, so the only path to the code
    // after it is a failed lookup.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that could not be
      // found.
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.checkoutPreviewAppbar;
      AppBarLayout checkoutPreviewAppbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPreviewAppbar == null) {
        break missingId;
      }

      id = R.id.checkoutPreviewToolbar;
      Toolbar checkoutPreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPreviewToolbar == null) {
        break missingId;
      }

      id = R.id.confirmOrderBtn;
      Button confirmOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderBtn == null) {
        break missingId;
      }

      id = R.id.deliveryContainer;
      ConstraintLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.deliveryDivider;
      View deliveryDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDivider == null) {
        break missingId;
      }

      id = R.id.deliveryIv;
      ImageView deliveryIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIv == null) {
        break missingId;
      }

      id = R.id.deliveryMethodNameTv;
      TextView deliveryMethodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodNameTv == null) {
        break missingId;
      }

      id = R.id.deliveryPriceBr;
      Barrier deliveryPriceBr = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceBr == null) {
        break missingId;
      }

      id = R.id.deliveryPriceTitleTv;
      TextView deliveryPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.deliveryPriceValueTv;
      TextView deliveryPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceValueTv == null) {
        break missingId;
      }

      id = R.id.deliveryTitleTv;
      TextView deliveryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleTv == null) {
        break missingId;
      }

      id = R.id.discountBr;
      Barrier discountBr = ViewBindings.findChildViewById(rootView, id);
      if (discountBr == null) {
        break missingId;
      }

      id = R.id.discountTitleTv;
      TextView discountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleTv == null) {
        break missingId;
      }

      id = R.id.discountValueTv;
      TextView discountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (discountValueTv == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      ConstraintLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.paymentIv;
      ImageView paymentIv = ViewBindings.findChildViewById(rootView, id);
      if (paymentIv == null) {
        break missingId;
      }

      id = R.id.paymentNameTv;
      TextView paymentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentNameTv == null) {
        break missingId;
      }

      id = R.id.paymentTitleTv;
      TextView paymentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTv == null) {
        break missingId;
      }

      id = R.id.productPreviewRv;
      RecyclerView productPreviewRv = ViewBindings.findChildViewById(rootView, id);
      if (productPreviewRv == null) {
        break missingId;
      }

      id = R.id.productsContainer;
      ConstraintLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.productsIv;
      ImageView productsIv = ViewBindings.findChildViewById(rootView, id);
      if (productsIv == null) {
        break missingId;
      }

      id = R.id.productsPriceBr;
      Barrier productsPriceBr = ViewBindings.findChildViewById(rootView, id);
      if (productsPriceBr == null) {
        break missingId;
      }

      id = R.id.productsPriceTitleTv;
      TextView productsPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productsPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.productsPriceValueTv;
      TextView productsPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (productsPriceValueTv == null) {
        break missingId;
      }

      id = R.id.productsTitleTv;
      TextView productsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productsTitleTv == null) {
        break missingId;
      }

      id = R.id.receiverContactsTv;
      TextView receiverContactsTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverContactsTv == null) {
        break missingId;
      }

      id = R.id.receiverContainer;
      ConstraintLayout receiverContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverContainer == null) {
        break missingId;
      }

      id = R.id.receiverDivider;
      View receiverDivider = ViewBindings.findChildViewById(rootView, id);
      if (receiverDivider == null) {
        break missingId;
      }

      id = R.id.receiverIv;
      ImageView receiverIv = ViewBindings.findChildViewById(rootView, id);
      if (receiverIv == null) {
        break missingId;
      }

      id = R.id.receiverNameTv;
      TextView receiverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameTv == null) {
        break missingId;
      }

      id = R.id.receiverTitleTv;
      TextView receiverTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverTitleTv == null) {
        break missingId;
      }

      id = R.id.resultPriceBr;
      Barrier resultPriceBr = ViewBindings.findChildViewById(rootView, id);
      if (resultPriceBr == null) {
        break missingId;
      }

      id = R.id.resultPriceTitleTv;
      TextView resultPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (resultPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.resultPriceValueTv;
      TextView resultPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (resultPriceValueTv == null) {
        break missingId;
      }

      id = R.id.smallPb;
      ProgressBar smallPb = ViewBindings.findChildViewById(rootView, id);
      if (smallPb == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException after all lookups have passed.
      return new McFragmentCheckoutPreviewBinding((CoordinatorLayout) rootView, addressTv,
          agreementTv, checkoutPreviewAppbar, checkoutPreviewToolbar, confirmOrderBtn,
          deliveryContainer, deliveryDivider, deliveryIv, deliveryMethodNameTv, deliveryPriceBr,
          deliveryPriceTitleTv, deliveryPriceValueTv, deliveryTitleTv, discountBr, discountTitleTv,
          discountValueTv, paymentContainer, paymentIv, paymentNameTv, paymentTitleTv,
          productPreviewRv, productsContainer, productsIv, productsPriceBr, productsPriceTitleTv,
          productsPriceValueTv, productsTitleTv, receiverContactsTv, receiverContainer,
          receiverDivider, receiverIv, receiverNameTv, receiverTitleTv, resultPriceBr,
          resultPriceTitleTv, resultPriceValueTv, smallPb);
    }
    // Turns the numeric ID of the missing view into its resource name for the message; this
    // reached only from a break inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
