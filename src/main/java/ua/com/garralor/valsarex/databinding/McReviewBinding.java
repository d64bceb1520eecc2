/*
 * Binds one review entry of the mc_review layout, a ConstraintLayout root with author, date,
 * rating, message, like and dislike controls, two dividers and an Epoxy list for comments. inflate
 * builds the tree and passes its root to bind. bind looks up the twelve children by id in a fixed
 * order and gives them to the private constructor. The fields are final and are set only there.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ua.com.garralor.valsarex.R;

public final class McReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class declared for this id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View commentDivider;

  @NonNull
  public final TextView commentTv;

  /**
   * An EpoxyRecyclerView inside the entry's own layout; the binding only holds the reference and
   * attaches no adapter or controller to it.
   */
  @NonNull
  public final EpoxyRecyclerView commentsRv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView disLikeIv;

  @NonNull
  public final TextView disLikeTv;

  @NonNull
  public final View likeDivider;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final RatingBar rateRb;

  @NonNull
  public final TextView userNameTv;

  private McReviewBinding(@NonNull ConstraintLayout rootView, @NonNull View commentDivider,
      @NonNull TextView commentTv, @NonNull EpoxyRecyclerView commentsRv, @NonNull TextView dateTv,
      @NonNull ImageView disLikeIv, @NonNull TextView disLikeTv, @NonNull View likeDivider,
      @NonNull ImageView likeIv, @NonNull TextView likeTv, @NonNull TextView messageTv,
      @NonNull RatingBar rateRb, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.commentDivider = commentDivider;
    this.commentTv = commentTv;
    this.commentsRv = commentsRv;
    this.dateTv = dateTv;
    this.disLikeIv = disLikeIv;
    this.disLikeTv = disLikeTv;
    this.likeDivider = likeDivider;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.messageTv = messageTv;
    this.rateRb = rateRb;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and has no parent layout params yet.
   */
  @NonNull
  public static McReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout params during inflation. The addView below does the attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mc_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For instance, if commentDivider,
    // commentTv and commentsRv are found but dateTv is absent, id is R.id.dateTv at the break, and
    // none of the remaining eight views are searched.
    missingId: {
      id = R.id.commentDivider;
      View commentDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentDivider == null) {
        break missingId;
      }

      id = R.id.commentTv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.commentsRv;
      EpoxyRecyclerView commentsRv = ViewBindings.findChildViewById(rootView, id);
      if (commentsRv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.disLikeIv;
      ImageView disLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (disLikeIv == null) {
        break missingId;
      }

      id = R.id.disLikeTv;
      TextView disLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (disLikeTv == null) {
        break missingId;
      }

      id = R.id.likeDivider;
      View likeDivider = ViewBindings.findChildViewById(rootView, id);
      if (likeDivider == null) {
        break missingId;
      }

      id = R.id.likeIv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.likeTv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.rateRb;
      RatingBar rateRb = ViewBindings.findChildViewById(rootView, id);
      if (rateRb == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return views; the cast requires the root to be a
      // ConstraintLayout.
      return new McReviewBinding((ConstraintLayout) rootView, commentDivider, commentTv, commentsRv,
          dateTv, disLikeIv, disLikeTv, likeDivider, likeIv, likeTv, messageTv, rateRb, userNameTv);
    }
    // The resource name lets the thrown message identify the missing view by name instead of by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
