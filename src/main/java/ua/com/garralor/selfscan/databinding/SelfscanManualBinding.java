/*
 * Binds the self-scan manual entry layout to typed references for its action button, app bar,
 * barcode text field and its input layout, and two hint texts. inflate builds the layout and
 * passes its root to bind, which looks up each child by ID in order and throws naming the first
 * missing one, so every field of a built instance is non-null.
 */
package ua.com.garralor.selfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.selfscan.R;

public final class SelfscanManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton actionBtn;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final TextInputEditText barcodeEt;

  @NonNull
  public final TextInputLayout barcodeTil;

  @NonNull
  public final TextView enterCodeHintTv;

  @NonNull
  public final TextView productHintTv;

  private SelfscanManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton actionBtn, @NonNull AppBar appBar,
      @NonNull TextInputEditText barcodeEt, @NonNull TextInputLayout barcodeTil,
      @NonNull TextView enterCodeHintTv, @NonNull TextView productHintTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appBar = appBar;
    this.barcodeEt = barcodeEt;
    this.barcodeTil = barcodeTil;
    this.enterCodeHintTv = enterCodeHintTv;
    this.productHintTv = productHintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfscanManualBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters, but the view is attached only by the check below, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.selfscan_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfscanManualBinding bind(@NonNull View rootView) {
    // Written before each lookup, so that after a break it still holds the ID that was not found.
    int id;
    // Every missing view breaks out of this block to the throw after it; only when all six lookups
    // succeed does the return run. With several views missing, the first in this order is
    // reported.
    missingId: {
      id = R.id.actionBtn;
      PrimaryButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barcodeEt;
      TextInputEditText barcodeEt = ViewBindings.findChildViewById(rootView, id);
      if (barcodeEt == null) {
        break missingId;
      }

      id = R.id.barcodeTil;
      TextInputLayout barcodeTil = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTil == null) {
        break missingId;
      }

      id = R.id.enterCodeHintTv;
      TextView enterCodeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeHintTv == null) {
        break missingId;
      }

      id = R.id.productHintTv;
      TextView productHintTv = ViewBindings.findChildViewById(rootView, id);
      if (productHintTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new SelfscanManualBinding((ConstraintLayout) rootView, actionBtn, appBar, barcodeEt,
          barcodeTil, enterCodeHintTv, productHintTv);
    }
    // Turns the numeric ID into its resource name, such as package:id/barcodeEt, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
