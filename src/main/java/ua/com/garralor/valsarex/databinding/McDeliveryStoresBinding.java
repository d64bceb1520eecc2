/*
 * Gives typed access to the mc_delivery_stores layout: a CoordinatorLayout root plus an app bar,
 * error and loading views, a stores list and a swipe refresh container. inflate creates the view
 * tree and defers to bind. bind resolves the five children in a fixed order and fails fast on the
 * first one that is absent, so a constructed instance always has all six references.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.ErrorView;
import ua.com.garralor.common.view.LoadingView;
import ua.com.garralor.valsarex.R;

public final class McDeliveryStoresBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final EpoxyRecyclerView storesRv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, so every instance passes through the checks in bind first.
   */
  private McDeliveryStoresBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBar appBar,
      @NonNull ErrorView errorView, @NonNull LoadingView loadingView,
      @NonNull EpoxyRecyclerView storesRv, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.storesRv = storesRv;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McDeliveryStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the view by hand if asked. parent supplies
    // layout params even when not attaching, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mc_delivery_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McDeliveryStoresBinding bind(@NonNull View rootView) {
    // Any view that is not found falls through to the shared error below.
    int id;
    // Each exit from the labeled block skips the constructor call and reaches the error code with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.storesRv;
      EpoxyRecyclerView storesRv = ViewBindings.findChildViewById(rootView, id);
      if (storesRv == null) {
        break missingId;
      }

      // Checked last, so a missing swipeContainer is reported only if the other four were all
      // found.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new McDeliveryStoresBinding((CoordinatorLayout) rootView, appBar, errorView,
          loadingView, storesRv, swipeContainer);
    }
    // getResourceName turns the stored int into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
