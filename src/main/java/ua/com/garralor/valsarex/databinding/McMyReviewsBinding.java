/*
 * Binds the R.layout.mc_my_reviews layout, rooted at a CoordinatorLayout, to eight typed fields.
 * Among them are a SwipeRefreshLayout, an EpoxyRecyclerView, and AppBar, ErrorView and
 * PrimaryButton from the common view package. inflate inflates without attaching, optionally adds
 * the root to a parent and delegates to bind. bind checks the ids in field order and throws on the
 * first one not found.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.ErrorView;
import ua.com.garralor.common.view.PrimaryButton;

public final class McMyReviewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Of the common AppBar type, not the AppBarLayout that McFiltersBinding binds under the same
   * field name, so code moving between the two bindings cannot treat them alike.
   */
  @NonNull
  public final AppBar appBar;

  @NonNull
  public final PrimaryButton catalogTreeBtn;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyL;

  @NonNull
  public final TextView emptyTitleTv;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EpoxyRecyclerView myReviewsRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshL;

  /**
   * Takes every view already resolved; it is private, so no binding can be built with a view left
   * null.
   */
  private McMyReviewsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBar appBar,
      @NonNull PrimaryButton catalogTreeBtn, @NonNull AppCompatImageView emptyIv,
      @NonNull ConstraintLayout emptyL, @NonNull TextView emptyTitleTv,
      @NonNull ErrorView errorView, @NonNull EpoxyRecyclerView myReviewsRv,
      @NonNull SwipeRefreshLayout swipeRefreshL) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.catalogTreeBtn = catalogTreeBtn;
    this.emptyIv = emptyIv;
    this.emptyL = emptyL;
    this.emptyTitleTv = emptyTitleTv;
    this.errorView = errorView;
    this.myReviewsRv = myReviewsRv;
    this.swipeRefreshL = swipeRefreshL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but returns the layout root itself, because
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.mc_my_reviews, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McMyReviewsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and lands on the throw, leaving id set to
    // the id that failed.
    missingId: {
      // Order decides which missing view is reported: with appBar present and catalogTreeBtn
      // absent, the block exits holding R.id.catalogTreeBtn, and the six later ids are not
      // searched.
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.catalogTreeBtn;
      PrimaryButton catalogTreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (catalogTreeBtn == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      AppCompatImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyL;
      ConstraintLayout emptyL = ViewBindings.findChildViewById(rootView, id);
      if (emptyL == null) {
        break missingId;
      }

      id = R.id.emptyTitleTv;
      TextView emptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTv == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.myReviewsRv;
      EpoxyRecyclerView myReviewsRv = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshL;
      SwipeRefreshLayout swipeRefreshL = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshL == null) {
        break missingId;
      }

      // Casts the root only after all eight lookups have passed; a root that is not a
      // CoordinatorLayout then throws ClassCastException.
      return new McMyReviewsBinding((CoordinatorLayout) rootView, appBar, catalogTreeBtn, emptyIv,
          emptyL, emptyTitleTv, errorView, myReviewsRv, swipeRefreshL);
    }
    // The resource name, not the raw id, goes into the message so the missing view can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
