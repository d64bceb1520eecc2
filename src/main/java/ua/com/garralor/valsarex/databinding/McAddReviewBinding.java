/*
 * Holds typed references to the views of the mc_add_review layout, whose root is a LinearLayout.
 * Callers either call inflate, which inflates the layout and then delegates to bind, or pass an
 * already inflated view to bind directly. bind looks up seven child views by ID and builds an
 * instance only when all are found, so every public field is non-null for the object's life.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.common.view.RatingBar;

public final class McAddReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final TextInputLayout commentTil;

  @NonNull
  public final TextView rateProductTitleTv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextInputEditText reviewEt;

  @NonNull
  public final PrimaryButton sendBtn;

  /**
   * Private, so instances come only from bind after each lookup has succeeded.
   */
  private McAddReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTv,
      @NonNull AppBar appBar, @NonNull TextInputLayout commentTil,
      @NonNull TextView rateProductTitleTv, @NonNull RatingBar ratingBar,
      @NonNull TextInputEditText reviewEt, @NonNull PrimaryButton sendBtn) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.appBar = appBar;
    this.commentTil = commentTil;
    this.rateProductTitleTv = rateProductTitleTv;
    this.ratingBar = ratingBar;
    this.reviewEt = reviewEt;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters suited to the
    // parent without adding it yet; addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.mc_add_review, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McAddReviewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that failed;
    // if only sendBtn is absent, six lookups pass and the message reports sendBtn's resource name.
    int id;
    missingId: {
      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.commentTil;
      TextInputLayout commentTil = ViewBindings.findChildViewById(rootView, id);
      if (commentTil == null) {
        break missingId;
      }

      id = R.id.rateProductTitleTv;
      TextView rateProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rateProductTitleTv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewEt;
      TextInputEditText reviewEt = ViewBindings.findChildViewById(rootView, id);
      if (reviewEt == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      PrimaryButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new McAddReviewBinding((LinearLayout) rootView, agreementTv, appBar, commentTil,
          rateProductTitleTv, ratingBar, reviewEt, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
