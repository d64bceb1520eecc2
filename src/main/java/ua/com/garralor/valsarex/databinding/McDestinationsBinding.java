/*
 * Holds the eight required children of the mc_destinations layout under a CoordinatorLayout root,
 * among them a search field, an Epoxy list, a select button and a swipe refresh container. An
 * instance comes from inflate followed by bind, or from bind alone on an existing root. bind looks
 * up each child by id in alphabetical order and either returns a fully populated holder or throws,
 * naming the first id not found.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.ErrorView;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.common.view.SearchEmptyView;
import ua.com.garralor.valsarex.R;

public final class McDestinationsBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged. It is the view given to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final FrameLayout bottomL;

  @NonNull
  public final ErrorView errorV;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SearchEmptyView searchEmptyV;

  @NonNull
  public final EditText searchEv;

  @NonNull
  public final PrimaryButton selectBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshL;

  /**
   * Private and called only from bind after all eight lookups succeed, so no field is ever null.
   */
  private McDestinationsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBar appBar,
      @NonNull FrameLayout bottomL, @NonNull ErrorView errorV,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SearchEmptyView searchEmptyV,
      @NonNull EditText searchEv, @NonNull PrimaryButton selectBtn,
      @NonNull SwipeRefreshLayout swipeRefreshL) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomL = bottomL;
    this.errorV = errorV;
    this.recyclerView = recyclerView;
    this.searchEmptyV = searchEmptyV;
    this.searchEv = searchEv;
    this.selectBtn = selectBtn;
    this.swipeRefreshL = swipeRefreshL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive layout params, but the view is attached only
    // through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mc_destinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McDestinationsBinding bind(@NonNull View rootView) {
    // Any view that is not found falls through to the shared error below.
    int id;
    // id holds the last id tried, so on a break it names the missing view. For example, if only
    // searchEv is absent, the lookups for appBar through searchEmptyV succeed and the message
    // names searchEv.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomL;
      FrameLayout bottomL = ViewBindings.findChildViewById(rootView, id);
      if (bottomL == null) {
        break missingId;
      }

      id = R.id.errorV;
      ErrorView errorV = ViewBindings.findChildViewById(rootView, id);
      if (errorV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEmptyV;
      SearchEmptyView searchEmptyV = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyV == null) {
        break missingId;
      }

      id = R.id.searchEv;
      EditText searchEv = ViewBindings.findChildViewById(rootView, id);
      if (searchEv == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      PrimaryButton selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshL;
      SwipeRefreshLayout swipeRefreshL = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshL == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error when the root is not a
      // CoordinatorLayout.
      return new McDestinationsBinding((CoordinatorLayout) rootView, appBar, bottomL, errorV,
          recyclerView, searchEmptyV, searchEv, selectBtn, swipeRefreshL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch missing views must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
