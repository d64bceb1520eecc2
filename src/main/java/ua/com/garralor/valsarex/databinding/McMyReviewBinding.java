/*
 * Binds the R.layout.mc_my_review layout, rooted at a ConstraintLayout, to seventeen typed final
 * fields. inflate creates the tree without attaching it and passes the root to bind. bind looks
 * each id up in field order and either builds the binding or throws, naming the first id it could
 * not find. The fields mix plain views with two ConstraintLayout Group helpers, a nested
 * ConstraintLayout, an EpoxyRecyclerView and a RatingBar; all are found the same way because each
 * is a View.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;


public final class McMyReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group extends View, which is why the id lookup can return it; it is a ConstraintLayout helper
   * that refers to other views by id rather than holding them as children.
   */
  @NonNull
  public final Group collapseGroup;

  @NonNull
  public final ImageView collapseIv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; likeDivider
   * below is the same.
   */
  @NonNull
  public final View commentDivider;

  @NonNull
  public final Group commentGroup;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final EpoxyRecyclerView commentsRv;

  @NonNull
  public final TextView createdDateTv;

  @NonNull
  public final ImageView disLikeIv;

  @NonNull
  public final TextView disLikeTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final View likeDivider;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeTv;

  /**
   * Typed as TextView, so callers get only TextView methods unless they cast.
   */
  @NonNull
  public final TextView productBtn;

  @NonNull
  public final RatingBar ratingRb;

  /**
   * Bound as a ConstraintLayout container, unlike collapseGroup and commentGroup, which are Group
   * helpers.
   */
  @NonNull
  public final ConstraintLayout regardGroup;

  @NonNull
  public final TextView titleTv;

  /**
   * Assigns the views unchecked; bind is its only caller and calls it only after all seventeen
   * lookups returned non-null.
   */
  private McMyReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group collapseGroup, @NonNull ImageView collapseIv,
      @NonNull View commentDivider, @NonNull Group commentGroup, @NonNull TextView commentTv,
      @NonNull EpoxyRecyclerView commentsRv, @NonNull TextView createdDateTv,
      @NonNull ImageView disLikeIv, @NonNull TextView disLikeTv, @NonNull ImageView imageIv,
      @NonNull View likeDivider, @NonNull ImageView likeIv, @NonNull TextView likeTv,
      @NonNull TextView productBtn, @NonNull RatingBar ratingRb,
      @NonNull ConstraintLayout regardGroup, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.collapseGroup = collapseGroup;
    this.collapseIv = collapseIv;
    this.commentDivider = commentDivider;
    this.commentGroup = commentGroup;
    this.commentTv = commentTv;
    this.commentsRv = commentsRv;
    this.createdDateTv = createdDateTv;
    this.disLikeIv = disLikeIv;
    this.disLikeTv = disLikeTv;
    this.imageIv = imageIv;
    this.likeDivider = likeDivider;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.productBtn = productBtn;
    this.ratingRb = ratingRb;
    this.regardGroup = regardGroup;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout so callers can use ConstraintLayout methods on the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static McMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root; parent is still
    // passed so the layout params match the parent's type.
    View root = inflater.inflate(R.layout.mc_my_review, parent, false);
    // Attaching here needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McMyReviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block to the throw after it; falling through to
    // the return means every view was found.
    missingId: {
      // id is updated before each search so that, on a break, it names the view that failed: if
      // collapseGroup and collapseIv are found but commentDivider is not, the block exits holding
      // R.id.commentDivider and the remaining fourteen ids are never searched.
      id = R.id.collapseGroup;
      Group collapseGroup = ViewBindings.findChildViewById(rootView, id);
      if (collapseGroup == null) {
        break missingId;
      }

      id = R.id.collapseIv;
      ImageView collapseIv = ViewBindings.findChildViewById(rootView, id);
      if (collapseIv == null) {
        break missingId;
      }

      id = R.id.commentDivider;
      View commentDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentDivider == null) {
        break missingId;
      }

      id = R.id.commentGroup;
      Group commentGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentGroup == null) {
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

      id = R.id.createdDateTv;
      TextView createdDateTv = ViewBindings.findChildViewById(rootView, id);
      if (createdDateTv == null) {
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

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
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

      id = R.id.productBtn;
      TextView productBtn = ViewBindings.findChildViewById(rootView, id);
      if (productBtn == null) {
        break missingId;
      }

      id = R.id.ratingRb;
      RatingBar ratingRb = ViewBindings.findChildViewById(rootView, id);
      if (ratingRb == null) {
        break missingId;
      }

      id = R.id.regardGroup;
      ConstraintLayout regardGroup = ViewBindings.findChildViewById(rootView, id);
      if (regardGroup == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all lookups have succeeded.
      return new McMyReviewBinding((ConstraintLayout) rootView, collapseGroup, collapseIv,
          commentDivider, commentGroup, commentTv, commentsRv, createdDateTv, disLikeIv, disLikeTv,
          imageIv, likeDivider, likeIv, likeTv, productBtn, ratingRb, regardGroup, titleTv);
    }
    // getResourceName maps the failing id back to its resource name, so the message identifies the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
