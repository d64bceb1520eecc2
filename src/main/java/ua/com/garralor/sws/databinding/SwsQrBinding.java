/*
 * Holds typed references to the six required child views of the sws_qr layout under its
 * ConstraintLayout root: a counter text, an image, a progress bar, a retry button, a retry layout
 * and a retry message. Unlike several other bindings here, it has no appbar. inflate creates the
 * layout and passes the root to bind, which checks each child in turn and throws a
 * NullPointerException naming the first missing one.
 */
package ua.com.garralor.sws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.sws.R;

public final class SwsQrBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast to ConstraintLayout only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counterTv;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final ProgressBar qrPb;

  @NonNull
  public final PrimaryButton retryBtn;

  @NonNull
  public final LinearLayout retryL;

  @NonNull
  public final TextView retryMessageTv;

  private SwsQrBinding(@NonNull ConstraintLayout rootView, @NonNull TextView counterTv,
      @NonNull ImageView qrIv, @NonNull ProgressBar qrPb, @NonNull PrimaryButton retryBtn,
      @NonNull LinearLayout retryL, @NonNull TextView retryMessageTv) {
    this.rootView = rootView;
    this.counterTv = counterTv;
    this.qrIv = qrIv;
    this.qrPb = qrPb;
    this.retryBtn = retryBtn;
    this.retryL = retryL;
    this.retryMessageTv = retryMessageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsQrBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params for the root, and false defers any attachment to the
    // explicit step below.
    View root = inflater.inflate(R.layout.sws_qr, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsQrBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Since id is set before each lookup, a break leaves it on the failing view. The checks run
    // alphabetically. For example, if retryL and retryMessageTv are both missing, the block exits
    // with id equal to R.id.retryL, and only that view is reported.
    missingId: {
      id = R.id.counterTv;
      TextView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.qrIv;
      ImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.qrPb;
      ProgressBar qrPb = ViewBindings.findChildViewById(rootView, id);
      if (qrPb == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      PrimaryButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retryL;
      LinearLayout retryL = ViewBindings.findChildViewById(rootView, id);
      if (retryL == null) {
        break missingId;
      }

      id = R.id.retryMessageTv;
      TextView retryMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (retryMessageTv == null) {
        break missingId;
      }

      // Reached only when all six children were found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SwsQrBinding((ConstraintLayout) rootView, counterTv, qrIv, qrPb, retryBtn, retryL,
          retryMessageTv);
    }
    // The exception message carries the resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
