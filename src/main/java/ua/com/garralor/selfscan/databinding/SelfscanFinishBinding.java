/*
 * Binds the self-scan finish screen layout to typed view references, so callers reach its app bar,
 * barcode image and text, price and cashback fields, error text, loading area and the finish and
 * retry buttons without repeated lookups. Callers either use inflate, which builds the layout and
 * passes its root to bind, or call bind on a root they already hold. bind resolves every required
 * child by ID in a fixed order and throws as soon as one is missing, so every field of a built
 * instance holds a non-null reference.
 */
package ua.com.garralor.selfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.databinding.CommonLoadingBinding;
import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.selfscan.R;

public final class SelfscanFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final TextView availableHintTv;

  @NonNull
  public final ImageView barcodeIv;

  @NonNull
  public final TextView barcodeTv;

  @NonNull
  public final TextView cashbackHintTv;

  @NonNull
  public final TextView cashbackTv;

  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final PrimaryButton finishBtn;

  /**
   * A nested binding rather than a View: the loading area is its own layout, and its children are
   * reached through this object's fields.
   */
  @NonNull
  public final CommonLoadingBinding loadingL;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView priceHintTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final PrimaryButton retryBtn;

  @NonNull
  public final TextView ticketHintTv;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private SelfscanFinishBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar,
      @NonNull TextView availableHintTv, @NonNull ImageView barcodeIv, @NonNull TextView barcodeTv,
      @NonNull TextView cashbackHintTv, @NonNull TextView cashbackTv, @NonNull View dividerV,
      @NonNull TextView errorTv, @NonNull PrimaryButton finishBtn,
      @NonNull CommonLoadingBinding loadingL, @NonNull TextView messageTv,
      @NonNull TextView priceHintTv, @NonNull TextView priceTv,
      @NonNull PrimaryButton retryBtn, @NonNull TextView ticketHintTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.availableHintTv = availableHintTv;
    this.barcodeIv = barcodeIv;
    this.barcodeTv = barcodeTv;
    this.cashbackHintTv = cashbackHintTv;
    this.cashbackTv = cashbackTv;
    this.dividerV = dividerV;
    this.errorTv = errorTv;
    this.finishBtn = finishBtn;
    this.loadingL = loadingL;
    this.messageTv = messageTv;
    this.priceHintTv = priceHintTv;
    this.priceTv = priceTv;
    this.retryBtn = retryBtn;
    this.ticketHintTv = ticketHintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfscanFinishBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build layout parameters that fit it, while false keeps the
    // returned view the inflated root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.selfscan_finish, parent, false);
    // With attachToParent true, parent must be non-null or addView throws; with false, parent may
    // be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfscanFinishBinding bind(@NonNull View rootView) {
    // Each step stores the ID in id before its lookup, so after a break id still holds the ID that
    // failed, for the message built after the block.
    int id;
    // Any missing view breaks out to the throw below, and only the path where all lookups succeed
    // reaches the return; if several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.availableHintTv;
      TextView availableHintTv = ViewBindings.findChildViewById(rootView, id);
      if (availableHintTv == null) {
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

      id = R.id.cashbackHintTv;
      TextView cashbackHintTv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackHintTv == null) {
        break missingId;
      }

      id = R.id.cashbackTv;
      TextView cashbackTv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTv == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      PrimaryButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.loadingL;
      // Found as a plain View because this ID is the root of the loading layout, then wrapped by
      // CommonLoadingBinding.bind, which resolves that layout's own children.
      View loadingL = ViewBindings.findChildViewById(rootView, id);
      if (loadingL == null) {
        break missingId;
      }
      CommonLoadingBinding binding_loadingL = CommonLoadingBinding.bind(loadingL);

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.priceHintTv;
      TextView priceHintTv = ViewBindings.findChildViewById(rootView, id);
      if (priceHintTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      PrimaryButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.ticketHintTv;
      TextView ticketHintTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketHintTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new SelfscanFinishBinding((ConstraintLayout) rootView, appBar, availableHintTv, barcodeIv, barcodeTv, cashbackHintTv, cashbackTv, dividerV, errorTv, finishBtn, binding_loadingL, messageTv, priceHintTv, priceTv, retryBtn, ticketHintTv);
    }
    // getResourceName turns the numeric ID into its full name, such as package:id/errorTv, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
