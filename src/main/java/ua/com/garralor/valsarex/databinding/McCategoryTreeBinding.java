/*
 * Gives typed access to the views of the mc_category_tree screen. These are a Compose-hosted app
 * bar inside an AppBarLayout, two Epoxy lists for master and detail categories, an error view and
 * a swipe-to-refresh container. inflate creates the tree and passes its root to bind, which looks
 * up all six children by id. bind returns a binding holding them, or throws naming the first id
 * that is missing. The root is kept as a ConstraintLayout and exposed through getRoot.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import ua.com.garralor.common.view.ErrorView;

public final class McCategoryTreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EpoxyRecyclerView detailsCategoriesRv;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EpoxyRecyclerView masterCategoriesRv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private McCategoryTreeBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView appBar,
      @NonNull AppBarLayout appBarLayout, @NonNull EpoxyRecyclerView detailsCategoriesRv,
      @NonNull ErrorView errorView, @NonNull EpoxyRecyclerView masterCategoriesRv,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.detailsCategoriesRv = detailsCategoriesRv;
    this.errorView = errorView;
    this.masterCategoriesRv = masterCategoriesRv;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCategoryTreeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since attaching there would make it return parent; adding root
    // separately keeps bind working on the screen's own root.
    View root = inflater.inflate(R.layout.mc_category_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCategoryTreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: appBar, appBarLayout, detailsCategoriesRv, errorView,
    // masterCategoriesRv, swipeContainer. The first null result breaks out with id still naming
    // it, so a layout lacking both lists reports only detailsCategoriesRv.
    missingId: {
      id = R.id.appBar;
      ComposeView appBar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.detailsCategoriesRv;
      // Both lists have the EpoxyRecyclerView type and are told apart only by id, so swapping the
      // two ids in the layout would bind each field to the other list without any error.
      EpoxyRecyclerView detailsCategoriesRv =
          (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (detailsCategoriesRv == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.masterCategoriesRv;
      EpoxyRecyclerView masterCategoriesRv =
          (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (masterCategoriesRv == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new McCategoryTreeBinding((ConstraintLayout) rootView, appBar, appBarLayout,
          detailsCategoriesRv, errorView, masterCategoriesRv, swipeContainer);
    }
    // getResourceName turns the numeric id into its resource name for the message; no binding is
    // built when any child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
