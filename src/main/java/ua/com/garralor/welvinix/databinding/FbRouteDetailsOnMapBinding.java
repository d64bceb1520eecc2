/*
 * Binds fb_route_details_on_map, a CoordinatorLayout with an app bar and toolbar, a map container,
 * a location FAB and a bottom sheet frame. Besides direct child lookups, bind finds the view with
 * id bottom_view and wraps it in its own FbBottomRouteInfoBinding. This binding therefore nests
 * another, and callers reach that part's inner views through bottomView. Lookups run in a fixed
 * order, and the first missing id ends bind with a NullPointerException naming it.
 */
package ua.com.garralor.welvinix.databinding;

import ua.com.garralor.welvinix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;



public final class FbRouteDetailsOnMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomSheetRouteInfo;

  /**
   * Holds a nested binding rather than a View; it is built by FbBottomRouteInfoBinding.bind from
   * the view found under R.id.bottom_view.
   */
  @NonNull
  public final FbBottomRouteInfoBinding bottomView;

  @NonNull
  public final FrameLayout geoMapContainer;

  @NonNull
  public final FloatingActionButton locationFab;

  @NonNull
  public final Toolbar toolbar;

  private FbRouteDetailsOnMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomSheetRouteInfo,
      @NonNull FbBottomRouteInfoBinding bottomView, @NonNull FrameLayout geoMapContainer,
      @NonNull FloatingActionButton locationFab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetRouteInfo = bottomSheetRouteInfo;
    this.bottomView = bottomView;
    this.geoMapContainer = geoMapContainer;
    this.locationFab = locationFab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbRouteDetailsOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the call return the CoordinatorLayout root itself; the parent is
    // attached to only when attachToParent is true.
    View root = inflater.inflate(R.layout.fb_route_details_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbRouteDetailsOnMapBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block to the throw below, and id names the view
    // that was not found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetRouteInfo;
      FrameLayout bottomSheetRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRouteInfo == null) {
        break missingId;
      }

      // This lookup uses R.id.bottom_view, while the field is named bottomView. The found view is
      // not stored directly; it is bound again on the next step.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // The nested bind runs before geoMapContainer, locationFab and toolbar are searched, so
      // whatever it does with this view happens ahead of those checks.
      FbBottomRouteInfoBinding bindingBottomView = FbBottomRouteInfoBinding.bind(bottomView);

      id = R.id.geoMapContainer;
      FrameLayout geoMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoMapContainer == null) {
        break missingId;
      }

      id = R.id.locationFab;
      FloatingActionButton locationFab = ViewBindings.findChildViewById(rootView, id);
      if (locationFab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires a CoordinatorLayout.
      return new FbRouteDetailsOnMapBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomSheetRouteInfo, bindingBottomView, geoMapContainer, locationFab, toolbar);
    }
    // Names the missing view by turning id into its resource name.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
