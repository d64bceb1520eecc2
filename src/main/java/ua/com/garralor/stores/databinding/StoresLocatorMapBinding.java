/*
 * Binds the stores_locator_map layout. bind finds each required child by id in a fixed order and
 * wraps the two included sections, bottomSearch and details, in their own binding classes, so
 * callers reach those sections' views through nested bindings rather than raw views. inflate
 * builds the layout and goes through the same bind path. The first missing child stops the lookup
 * and is reported by resource name in a NullPointerException.
 */
package ua.com.garralor.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.LoadingView;
import ua.com.garralor.stores.R;

public final class StoresLocatorMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Stored as a binding of the included section rather than as the View itself; bind passes the
   * found View through StoresLocatorBottomSearchBinding.bind to get it.
   */
  @NonNull
  public final StoresLocatorBottomSearchBinding bottomSearch;

  @NonNull
  public final StoresLocatorBottomDetailsBinding details;

  @NonNull
  public final FrameLayout geoMapContainer;

  @NonNull
  public final LoadingView loadingV;

  @NonNull
  public final FloatingActionButton locationFab;

  private StoresLocatorMapBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBar appBar,
      @NonNull ConstraintLayout bottomContainer,
      @NonNull StoresLocatorBottomSearchBinding bottomSearch,
      @NonNull StoresLocatorBottomDetailsBinding details, @NonNull FrameLayout geoMapContainer,
      @NonNull LoadingView loadingV, @NonNull FloatingActionButton locationFab) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomContainer = bottomContainer;
    this.bottomSearch = bottomSearch;
    this.details = details;
    this.geoMapContainer = geoMapContainer;
    this.loadingV = loadingV;
    this.locationFab = locationFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresLocatorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent still supplies layout parameters; attaching, if
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.stores_locator_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresLocatorMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomSearch;
      // Looked up as a plain View because only its own binding class maps its inner views; the
      // null check runs before that bind call, so a missing section is reported under this id.
      View bottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (bottomSearch == null) {
        break missingId;
      }
      StoresLocatorBottomSearchBinding binding_bottomSearch = StoresLocatorBottomSearchBinding.bind(bottomSearch);

      id = R.id.details;
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // This nested bind runs partway through the lookup sequence, so it happens before
      // geoMapContainer, loadingV and locationFab are checked.
      StoresLocatorBottomDetailsBinding binding_details = StoresLocatorBottomDetailsBinding.bind(details);

      id = R.id.geoMapContainer;
      FrameLayout geoMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoMapContainer == null) {
        break missingId;
      }

      id = R.id.loadingV;
      LoadingView loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      id = R.id.locationFab;
      FloatingActionButton locationFab = ViewBindings.findChildViewById(rootView, id);
      if (locationFab == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type throws ClassCastException here,
      // after all child lookups have passed.
      return new StoresLocatorMapBinding((CoordinatorLayout) rootView, appBar, bottomContainer,
          binding_bottomSearch, binding_details, geoMapContainer, loadingV, locationFab);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
