/*
 * Binds the fb_routes_on_map layout, whose CoordinatorLayout root holds an AppBarLayout, a
 * Toolbar, two FrameLayout containers, a FloatingActionButton and an included layout. The included
 * layout is wrapped in an FbBottomRouteInfoBinding, so its views are reached through that nested
 * object. inflate builds the layout detached and passes its root to bind, which resolves each
 * child by ID and throws on the first one missing, naming it.
 */
package ua.com.garralor.welvinix.databinding;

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


import ua.com.garralor.welvinix.R;

public final class FbRoutesOnMapBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout bottomSheetRouteInfo;
    @NonNull
    public final FbBottomRouteInfoBinding bottomView;
    @NonNull
    public final FrameLayout geoMapFragment;
    @NonNull
    public final FloatingActionButton locationFab;
    @NonNull
    public final Toolbar toolbar;

    private FbRoutesOnMapBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomSheetRouteInfo,
            @NonNull FbBottomRouteInfoBinding bottomView, @NonNull FrameLayout geoMapFragment,
            @NonNull FloatingActionButton locationFab, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottomSheetRouteInfo = bottomSheetRouteInfo;
        this.bottomView = bottomView;
        this.geoMapFragment = geoMapFragment;
        this.locationFab = locationFab;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FbRoutesOnMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here means the returned view is the layout's CoordinatorLayout, which bind
        // casts, rather than parent. When attachToParent is true, parent must be non-null, because
        // addView is called on it below.
        View root = inflater.inflate(R.layout.fb_routes_on_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FbRoutesOnMapBinding bind(@NonNull View rootView) {
        int id;
        // id records the ID being looked up at each step, so the code after this labeled block can
        // name whichever view broke out of it.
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

            id = R.id.bottom_view;
            // The include is found by R.id.bottom_view. Only its existence is checked here, and
            // the found view is then handed to FbBottomRouteInfoBinding.bind, which resolves that
            // layout's own children.
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            FbBottomRouteInfoBinding binding_bottomView = FbBottomRouteInfoBinding.bind(bottomView);

            id = R.id.geoMapFragment;
            FrameLayout geoMapFragment = ViewBindings.findChildViewById(rootView, id);
            if (geoMapFragment == null) {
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

            // The root is cast to CoordinatorLayout, so a view whose root is of another class
            // throws ClassCastException here even though every child was found.
            return new FbRoutesOnMapBinding((CoordinatorLayout) rootView, appBarLayout,
                    bottomSheetRouteInfo, binding_bottomView, geoMapFragment, locationFab, toolbar);
        }
        // The thrown NullPointerException carries the full resource name of the first view not
        // found, for example one ending in id/locationFab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
