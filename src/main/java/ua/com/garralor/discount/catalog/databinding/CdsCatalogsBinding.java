/*
 * Binds the catalog list screen: an app bar with toolbar, title, subtitle and dropdown icon, a
 * swipe-to-refresh list, an error view and an empty-state panel. inflate produces the layout and
 * passes its root to bind. bind resolves each child by id in a fixed order and stops at the first
 * one missing. It also wraps the nested empty-state panel in its own CdsNoCatalogsBinding. The
 * result holds only final references, fixed when bind runs.
 */
package ua.com.garralor.discount.catalog.databinding;

import ua.com.garralor.discount.catalog.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import ua.com.garralor.common.view.ErrorView;

public final class CdsCatalogsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FrameLayout catalogContainer;

    /**
     * Not a raw view: the nested empty-state panel is wrapped in its own binding, so its parts are
     * reached as catalogNoDataView.noDiscountsImage and so on.
     */
    @NonNull
    public final CdsNoCatalogsBinding catalogNoDataView;

    @NonNull
    public final EpoxyRecyclerView catalogRv;

    @NonNull
    public final SwipeRefreshLayout catalogSwipeRefresh;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final ImageView subtitleDropdownIv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    @NonNull
    public final TextView toolbarSubTitleTv;

    @NonNull
    public final TextView toolbarTitleTv;

    private CdsCatalogsBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull AppBarLayout appbar,
            @NonNull FrameLayout catalogContainer,
            @NonNull CdsNoCatalogsBinding catalogNoDataView,
            @NonNull EpoxyRecyclerView catalogRv,
            @NonNull SwipeRefreshLayout catalogSwipeRefresh,
            @NonNull ErrorView errorView,
            @NonNull ImageView subtitleDropdownIv,
            @NonNull Toolbar toolbar,
            @NonNull ConstraintLayout toolbarContainer,
            @NonNull TextView toolbarSubTitleTv,
            @NonNull TextView toolbarTitleTv) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.catalogContainer = catalogContainer;
        this.catalogNoDataView = catalogNoDataView;
        this.catalogRv = catalogRv;
        this.catalogSwipeRefresh = catalogSwipeRefresh;
        this.errorView = errorView;
        this.subtitleDropdownIv = subtitleDropdownIv;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.toolbarSubTitleTv = toolbarSubTitleTv;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CdsCatalogsBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating detached and adding the root by hand keeps root as the layout's own
        // LinearLayoutCompat, which bind casts. Inflating with attach set to true would return
        // parent instead. If attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.cds_catalogs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CdsCatalogsBinding bind(@NonNull View rootView) {
        // id always holds the id looked up most recently, so after a break it names the missing
        // view. For example, a layout without errorView leaves at that check with id set to
        // R.id.errorView.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path
        // below. Only a run where all eleven lookups succeed reaches the constructor.
        missingId:
        {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.catalogContainer;
            FrameLayout catalogContainer = ViewBindings.findChildViewById(rootView, id);
            if (catalogContainer == null) {
                break missingId;
            }

            id = R.id.catalogNoDataView;
            // Looked up as a plain View because it is then handed to CdsNoCatalogsBinding.bind.
            // That method checks its own children and throws with its own missing id before the
            // remaining lookups here run.
            View catalogNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (catalogNoDataView == null) {
                break missingId;
            }
            CdsNoCatalogsBinding binding_catalogNoDataView = CdsNoCatalogsBinding.bind(catalogNoDataView);

            id = R.id.catalogRv;
            EpoxyRecyclerView catalogRv = ViewBindings.findChildViewById(rootView, id);
            if (catalogRv == null) {
                break missingId;
            }

            id = R.id.catalogSwipeRefresh;
            SwipeRefreshLayout catalogSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (catalogSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.errorView;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.subtitleDropdownIv;
            ImageView subtitleDropdownIv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleDropdownIv == null) {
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

            // The root is cast to LinearLayoutCompat only here, after every lookup. A root of
            // another type throws ClassCastException rather than the missing-view error.
            return new CdsCatalogsBinding((LinearLayoutCompat) rootView, appbar, catalogContainer,
                    binding_catalogNoDataView, catalogRv, catalogSwipeRefresh, errorView, subtitleDropdownIv,
                    toolbar, toolbarContainer, toolbarSubTitleTv, toolbarTitleTv);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the exception
        // message carries a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
