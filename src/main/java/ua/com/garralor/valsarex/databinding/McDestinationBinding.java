/*
 * Binds the root of the mc_destination layout and its address text, radio button and title text to
 * final fields. bind walks the three ids in turn and builds the holder only when all are present.
 * inflate just prepares a root for bind.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * This is a RadioButton, unlike the ImageView with the same id in McDeliveryStoreBinding. Each
   * binding types its lookup to its own layout.
   */
  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView titleTv;

  private McDestinationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
      @NonNull RadioButton radioBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.radioBtn = radioBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and passed to addView only when attachToParent is true.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mc_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McDestinationBinding bind(@NonNull View rootView) {
    // Any view that is not found falls through to the shared error below.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      // Reached only after addressTv was found. If radioBtn is then missing, id holds
      // R.id.radioBtn and the message names it.
      id = R.id.radioBtn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new McDestinationBinding((ConstraintLayout) rootView, addressTv, radioBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
