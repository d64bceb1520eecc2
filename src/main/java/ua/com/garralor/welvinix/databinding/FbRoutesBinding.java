/*
 * Binds the fb_routes layout: a ConstraintLayout root holding a toolbar area, a route
 * RecyclerView, an empty-state group, an included loading layout, a SlidingSelector and a bottom
 * action card, each exposed as a typed public field. inflate creates the layout detached and
 * forwards its root to bind, and bind can also be called on its own with an existing view. bind
 * resolves every child by ID in a fixed order and stops at the first one not found, reporting it
 * by resource name, so a returned instance has every field set. The included loading layout is
 * exposed as its own CommonLoadingBinding instead of as a bare view.
 */
package ua.com.garralor.welvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.client.custom.SlidingSelector;
import ua.com.garralor.common.databinding.CommonLoadingBinding;
import ua.com.garralor.welvinix.R;

public final class FbRoutesBinding implements ViewBinding {
    /**
     * bind passes the root for both rootView and routeListContainer, so the two fields refer to
     * the same ConstraintLayout object.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView bottomActionCv;
    @NonNull
    public final SlidingSelector directionTypeSelector;
    @NonNull
    public final ConstraintLayout emptyCl;
    @NonNull
    public final AppCompatTextView emptyStateDescriptionTv;
    @NonNull
    public final AppCompatImageView emptyStateIv;
    @NonNull
    public final AppCompatTextView emptyStateTitleTv;
    /**
     * Holds a binding of the included layout, so its inner views are reached through this object
     * rather than by searching the root again.
     */
    @NonNull
    public final CommonLoadingBinding loading;
    @NonNull
    public final AppBarLayout routeListAppBar;
    @NonNull
    public final ConstraintLayout routeListContainer;
    @NonNull
    public final RecyclerView routesRv;
    @NonNull
    public final AppCompatButton showOnMapBtn;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout toolbarContainer;
    @NonNull
    public final TextView toolbarSubTitleTv;
    @NonNull
    public final TextView toolbarTitleTv;

    /**
     * Private, and bind is its only caller. The arguments pair with the fields one to one, so a
     * reordered parameter must be reordered at the call in bind too.
     */
    private FbRoutesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bottomActionCv,
            @NonNull SlidingSelector directionTypeSelector, @NonNull ConstraintLayout emptyCl,
            @NonNull AppCompatTextView emptyStateDescriptionTv,
            @NonNull AppCompatImageView emptyStateIv,
            @NonNull AppCompatTextView emptyStateTitleTv, @NonNull CommonLoadingBinding loading,
            @NonNull AppBarLayout routeListAppBar, @NonNull ConstraintLayout routeListContainer,
            @NonNull RecyclerView routesRv, @NonNull AppCompatButton showOnMapBtn,
            @NonNull Toolbar toolbar, @NonNull ConstraintLayout toolbarContainer,
            @NonNull TextView toolbarSubTitleTv, @NonNull TextView toolbarTitleTv) {
        this.rootView = rootView;
        this.bottomActionCv = bottomActionCv;
        this.directionTypeSelector = directionTypeSelector;
        this.emptyCl = emptyCl;
        this.emptyStateDescriptionTv = emptyStateDescriptionTv;
        this.emptyStateIv = emptyStateIv;
        this.emptyStateTitleTv = emptyStateTitleTv;
        this.loading = loading;
        this.routeListAppBar = routeListAppBar;
        this.routeListContainer = routeListContainer;
        this.routesRv = routesRv;
        this.showOnMapBtn = showOnMapBtn;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.toolbarSubTitleTv = toolbarSubTitleTv;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FbRoutesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the fb_routes root itself instead of parent, which bind needs
        // because it casts that root to ConstraintLayout; parent is still used to build its layout
        // parameters.
        View root = inflater.inflate(R.layout.fb_routes, parent, false);
        // parent is dereferenced here, so it must be non-null whenever attachToParent is true, or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FbRoutesBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a failed lookup it still holds the ID of the view
        // that was not found.
        int id;
        // A null result at any step breaks out of this block past the return, so control reaches
        // the throw only with id naming the failed lookup.
        missingId: {
            id = R.id.bottomActionCv;
            // The lookup's result is cast to the declared type at this assignment, so a view with
            // this ID but another class throws ClassCastException instead of producing null.
            CardView bottomActionCv = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionCv == null) {
                break missingId;
            }

            id = R.id.directionTypeSelector;
            SlidingSelector directionTypeSelector = ViewBindings.findChildViewById(rootView, id);
            if (directionTypeSelector == null) {
                break missingId;
            }

            id = R.id.emptyCl;
            ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
            if (emptyCl == null) {
                break missingId;
            }

            id = R.id.emptyStateDescriptionTv;
            AppCompatTextView emptyStateDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateDescriptionTv == null) {
                break missingId;
            }

            id = R.id.emptyStateIv;
            AppCompatImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateIv == null) {
                break missingId;
            }

            id = R.id.emptyStateTitleTv;
            AppCompatTextView emptyStateTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateTitleTv == null) {
                break missingId;
            }

            id = R.id.loading;
            // This finds only the root of the included layout. Resolving that layout's own
            // children is left to CommonLoadingBinding.bind on the next line, so this method
            // checks only that the include's root exists.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            CommonLoadingBinding binding_loading = CommonLoadingBinding.bind(loading);

            id = R.id.routeListAppBar;
            AppBarLayout routeListAppBar = ViewBindings.findChildViewById(rootView, id);
            if (routeListAppBar == null) {
                break missingId;
            }

            // Nothing is looked up here because the container is the root itself. id keeps its
            // previous value and this step cannot break out, but the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout routeListContainer = (ConstraintLayout) rootView;

            id = R.id.routesRv;
            RecyclerView routesRv = ViewBindings.findChildViewById(rootView, id);
            if (routesRv == null) {
                break missingId;
            }

            id = R.id.showOnMapBtn;
            AppCompatButton showOnMapBtn = ViewBindings.findChildViewById(rootView, id);
            if (showOnMapBtn == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.toolbarSubTitleTv;
            TextView toolbarSubTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubTitleTv == null) {
                break missingId;
            }

            id = R.id.toolbarTitleTv;
            TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTv == null) {
                break missingId;
            }

            // The loading argument is binding_loading, the wrapped binding, not the raw included
            // view found earlier.
            return new FbRoutesBinding((ConstraintLayout) rootView, bottomActionCv,
                    directionTypeSelector, emptyCl, emptyStateDescriptionTv, emptyStateIv,
                    emptyStateTitleTv, binding_loading, routeListAppBar, routeListContainer,
                    routesRv, showOnMapBtn, toolbar, toolbarContainer, toolbarSubTitleTv,
                    toolbarTitleTv);
        }
        // Because lookups stop at the first failure, only one missing view is ever reported. If
        // both routesRv and showOnMapBtn were absent, the message would end in id/routesRv, since
        // routesRv is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
