/*
 * Binds the rating summary layout, with a comment-count text, a RatingBar and a rating text under
 * a ConstraintLayout root. inflate builds the views and passes the root to bind. bind finds the
 * three children by ID and throws NullPointerException naming the first one that is absent.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McReviewsRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentsCountTv;

  @NonNull
  public final RatingBar ratingRb;

  @NonNull
  public final TextView ratingTv;

  private McReviewsRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentsCountTv, @NonNull RatingBar ratingRb, @NonNull TextView ratingTv) {
    this.rootView = rootView;
    this.commentsCountTv = commentsCountTv;
    this.ratingRb = ratingRb;
    this.ratingTv = ratingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McReviewsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the caller's flag alone decides attachment; with attachToParent true
    // and parent null, addView throws.
    View root = inflater.inflate(R.layout.mc_reviews_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McReviewsRatingBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order commentsCountTv, ratingRb, ratingTv. When two are missing only
    // the earlier one is named, e.g. missing ratingRb and ratingTv reports ratingRb.
    missingId: {
      id = R.id.commentsCountTv;
      TextView commentsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountTv == null) {
        break missingId;
      }

      id = R.id.ratingRb;
      RatingBar ratingRb = ViewBindings.findChildViewById(rootView, id);
      if (ratingRb == null) {
        break missingId;
      }

      id = R.id.ratingTv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      return new McReviewsRatingBinding((ConstraintLayout) rootView, commentsCountTv, ratingRb,
          ratingTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
