/*
 * Binds the cart product row layout to typed fields, so callers reach the count, price, title and
 * description texts, the increment and decrement icons and the progress bar without looking each
 * one up again. inflate builds the layout, optionally adds it to a parent, and passes the root to
 * bind. bind resolves every child by id and throws a NullPointerException naming the first child
 * it cannot find. Instances come only from bind, so every field is non-null once an object exists.
 */
package ua.com.garralor.selfscan.databinding;

import ua.com.garralor.selfscan.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class SelfscanCartProductBinding implements ViewBinding {
  /**
   * The inflated layout root. getRoot returns it, and bind casts the view it receives to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView decrementIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView incrementIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTv;

  private SelfscanCartProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTv,
      @NonNull ImageView decrementIv, @NonNull TextView descriptionTv,
      @NonNull ImageView incrementIv, @NonNull TextView priceTv, @NonNull ProgressBar progressBar,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.decrementIv = decrementIv;
    this.descriptionTv = descriptionTv;
    this.incrementIv = incrementIv;
    this.priceTv = priceTv;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfscanCartProductBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false with a non-null parent still lets the parent supply layout params, and the
    // inflater returns the row itself rather than the parent. The bind call below needs that row
    // as its root.
    View root = inflater.inflate(R.layout.selfscan_cart_product, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfscanCartProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup that succeeds falls through to the next one. A break jumps past the block with
    // id still holding the id that failed, which the lines after the block turn into the error
    // message.
    missingId: {
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.decrementIv;
      ImageView decrementIv = ViewBindings.findChildViewById(rootView, id);
      if (decrementIv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.incrementIv;
      ImageView incrementIv = ViewBindings.findChildViewById(rootView, id);
      if (incrementIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when all
      // seven children were found.
      return new SelfscanCartProductBinding((ConstraintLayout) rootView, countTv, decrementIv,
          descriptionTv, incrementIv, priceTv, progressBar, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
