/*
 * Binds a single cart product row: a ConstraintLayout with count, price, title and description
 * texts, an image, increment and decrement images, notAllowNpTv and a progress bar. Either inflate
 * overload inflates the row and passes it to bind. bind resolves nine child views by id in the
 * order they are declared and returns an instance only when all nine exist.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McCartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView decrementIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView incrementIv;

  @NonNull
  public final TextView notAllowNpTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Reachable only from bind, so every field of a built instance refers to a view that was present
   * in the inflated tree.
   */
  private McCartProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTv,
      @NonNull ImageView decrementIv, @NonNull TextView descriptionTv, @NonNull ImageView imageIv,
      @NonNull ImageView incrementIv, @NonNull TextView notAllowNpTv, @NonNull TextView priceTv,
      @NonNull ProgressBar progressBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.decrementIv = decrementIv;
    this.descriptionTv = descriptionTv;
    this.imageIv = imageIv;
    this.incrementIv = incrementIv;
    this.notAllowNpTv = notAllowNpTv;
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
  public static McCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, which keeps
    // the return value the row itself; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.mc_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCartProductBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check below exits this block with id set to the missing view. Lookups
    // run from countTv to titleTv, so a row lacking both priceTv and titleTv reports priceTv.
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

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.incrementIv;
      ImageView incrementIv = ViewBindings.findChildViewById(rootView, id);
      if (incrementIv == null) {
        break missingId;
      }

      id = R.id.notAllowNpTv;
      TextView notAllowNpTv = ViewBindings.findChildViewById(rootView, id);
      if (notAllowNpTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The ProgressBar is required like the text and image views, so a layout without it cannot
      // be bound.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the row's root is a ConstraintLayout, matching the type getRoot returns.
      return new McCartProductBinding((ConstraintLayout) rootView, countTv, decrementIv,
          descriptionTv, imageIv, incrementIv, notAllowNpTv, priceTv, progressBar, titleTv);
    }
    // Converts the failed id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
