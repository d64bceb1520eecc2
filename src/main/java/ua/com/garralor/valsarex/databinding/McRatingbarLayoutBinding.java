/*
 * Binds the mc_ratingbar_layout content, a rating bar and a rating count text, after inflating it
 * into a given parent. Unlike the other bindings here, the root it reports is that parent view
 * itself, so getRoot returns whatever container the caller supplied.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McRatingbarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView ratingCountTv;

  private McRatingbarLayoutBinding(@NonNull View rootView, @NonNull RatingBar ratingBar,
      @NonNull AppCompatTextView ratingCountTv) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.ratingCountTv = ratingCountTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static McRatingbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, so null is checked explicitly before the
    // inflater uses parent to attach the content.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent. parent is then bound, so
    // the lookups search inside the caller's container. No cast is needed because the root is kept
    // as a plain View.
    inflater.inflate(R.layout.mc_ratingbar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static McRatingbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingCountTv;
      AppCompatTextView ratingCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountTv == null) {
        break missingId;
      }

      return new McRatingbarLayoutBinding(rootView, ratingBar, ratingCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
