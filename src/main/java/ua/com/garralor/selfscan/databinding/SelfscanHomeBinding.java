/*
 * Binds the self-scan home screen layout to typed references for its agreement text, barcode
 * image, location and QR code buttons, hint and title texts, store welcome text and start button.
 * inflate builds the layout and hands its root to bind; bind looks up each child by ID in a fixed
 * order and throws naming the first one missing, so a built instance never holds a null field.
 */
package ua.com.garralor.selfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.selfscan.R;

public final class SelfscanHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ImageView barcodeIv;

  @NonNull
  public final Button locationButton;

  @NonNull
  public final TextView orHintTv;

  @NonNull
  public final Button qrCodeButton;

  @NonNull
  public final TextView selfscanHintTv;

  @NonNull
  public final TextView selfscanTv;

  @NonNull
  public final TextView selfscanWelcomeStoreTv;

  @NonNull
  public final PrimaryButton startButton;

  private SelfscanHomeBinding(@NonNull ScrollView rootView, @NonNull TextView agreementTv,
      @NonNull ImageView barcodeIv, @NonNull Button locationButton, @NonNull TextView orHintTv,
      @NonNull Button qrCodeButton, @NonNull TextView selfscanHintTv, @NonNull TextView selfscanTv,
      @NonNull TextView selfscanWelcomeStoreTv, @NonNull PrimaryButton startButton) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.barcodeIv = barcodeIv;
    this.locationButton = locationButton;
    this.orHintTv = orHintTv;
    this.qrCodeButton = qrCodeButton;
    this.selfscanHintTv = selfscanHintTv;
    this.selfscanTv = selfscanTv;
    this.selfscanWelcomeStoreTv = selfscanWelcomeStoreTv;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfscanHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only; attaching is done by the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selfscan_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfscanHomeBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was not found.
    int id;
    // A missing view breaks out of this block to the throw at its end; reaching the return means
    // all nine lookups succeeded. When more than one view is missing, the first in this sequence
    // is the one reported.
    missingId: {
      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.barcodeIv;
      ImageView barcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIv == null) {
        break missingId;
      }

      id = R.id.locationButton;
      Button locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.orHintTv;
      TextView orHintTv = ViewBindings.findChildViewById(rootView, id);
      if (orHintTv == null) {
        break missingId;
      }

      id = R.id.qrCodeButton;
      Button qrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeButton == null) {
        break missingId;
      }

      id = R.id.selfscanHintTv;
      TextView selfscanHintTv = ViewBindings.findChildViewById(rootView, id);
      if (selfscanHintTv == null) {
        break missingId;
      }

      id = R.id.selfscanTv;
      TextView selfscanTv = ViewBindings.findChildViewById(rootView, id);
      if (selfscanTv == null) {
        break missingId;
      }

      id = R.id.selfscanWelcomeStoreTv;
      TextView selfscanWelcomeStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (selfscanWelcomeStoreTv == null) {
        break missingId;
      }

      id = R.id.startButton;
      PrimaryButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ScrollView; a root of another type throws
      // ClassCastException here.
      return new SelfscanHomeBinding((ScrollView) rootView, agreementTv, barcodeIv, locationButton,
          orHintTv, qrCodeButton, selfscanHintTv, selfscanTv, selfscanWelcomeStoreTv, startButton);
    }
    // Resolves the failing ID to its resource name, such as package:id/startButton, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
