/*
 * Binds the reviews screen: a CoordinatorLayout root with an add-review button, an app bar, an
 * error view, an Epoxy list inside a swipe-to-refresh container, and a nested empty-state layout
 * bound by its own binding class. bind checks the six children in a fixed order and returns only
 * when all are present. The empty-state child is bound as soon as it is found, before the later
 * children are checked. inflate is the usual entry point and ends in bind.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.ErrorView;
import ua.com.garralor.valsarex.R;
import ua.com.garralor.valsarex.ui.custom.SwipeRefreshLayout;

public final class McReviewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addReviewFab;

  @NonNull
  public final AppBar appBar;

  /**
   * Holds the binding of the nested empty-state layout rather than its root view, so its button,
   * texts and image are reached through this field.
   */
  @NonNull
  public final McReviewsEmptyBinding empty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EpoxyRecyclerView reviewsRv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private McReviewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addReviewFab, @NonNull AppBar appBar,
      @NonNull McReviewsEmptyBinding empty, @NonNull ErrorView errorView,
      @NonNull EpoxyRecyclerView reviewsRv, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.addReviewFab = addReviewFab;
    this.appBar = appBar;
    this.empty = empty;
    this.errorView = errorView;
    this.reviewsRv = reviewsRv;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only when attachToParent is true; a null parent
    // with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.mc_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McReviewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addReviewFab;
      FloatingActionButton addReviewFab = ViewBindings.findChildViewById(rootView, id);
      if (addReviewFab == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Binding the nested layout here can itself throw, with the message naming an ID inside that
      // layout. So a broken empty state is reported before errorView, reviewsRv or swipeContainer
      // are looked up.
      McReviewsEmptyBinding binding_empty = McReviewsEmptyBinding.bind(empty);

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.reviewsRv;
      EpoxyRecyclerView reviewsRv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRv == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new McReviewsBinding((CoordinatorLayout) rootView, addReviewFab, appBar,
          binding_empty, errorView, reviewsRv, swipeContainer);
    }
    // Reached only by a break; id is the first child ID not found, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
