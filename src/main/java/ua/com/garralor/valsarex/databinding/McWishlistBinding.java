/*
 * Binds mc_wishlist, a CoordinatorLayout screen with an app bar and toolbar, a swipe-to-refresh
 * container, a products RecyclerView, and an empty-state group with an image, a title text and a
 * catalog button. inflate creates the layout and hands its root to bind. bind looks up all eight
 * children by id before constructing the holder, so every public field is non-null once an
 * instance exists. The first child missing in bind's lookup order stops binding with a
 * NullPointerException that names its resource.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

public final class McWishlistBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final PrimaryButton catalogBtn;

    @NonNull
    public final AppCompatImageView emptyIv;

    @NonNull
    public final ConstraintLayout emptyL;

    @NonNull
    public final TextView emptyTitleTv;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final AppBarLayout wishlistAppbar;

    @NonNull
    public final RecyclerView wishlistProductsRv;

    @NonNull
    public final Toolbar wishlistToolbar;

    private McWishlistBinding(@NonNull CoordinatorLayout rootView, @NonNull PrimaryButton catalogBtn,
            @NonNull AppCompatImageView emptyIv, @NonNull ConstraintLayout emptyL,
            @NonNull TextView emptyTitleTv, @NonNull SwipeRefreshLayout swipeContainer,
            @NonNull AppBarLayout wishlistAppbar, @NonNull RecyclerView wishlistProductsRv,
            @NonNull Toolbar wishlistToolbar) {
        this.rootView = rootView;
        this.catalogBtn = catalogBtn;
        this.emptyIv = emptyIv;
        this.emptyL = emptyL;
        this.emptyTitleTv = emptyTitleTv;
        this.swipeContainer = swipeContainer;
        this.wishlistAppbar = wishlistAppbar;
        this.wishlistProductsRv = wishlistProductsRv;
        this.wishlistToolbar = wishlistToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static McWishlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller is responsible for adding
        // getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McWishlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach because it would then return parent rather than the
        // inflated CoordinatorLayout, and bind casts whatever it is given to CoordinatorLayout;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.mc_wishlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McWishlistBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a child is missing the break leaves id on
        // that child, and after the block id is turned into its resource name. If catalogBtn,
        // emptyIv and emptyL are found but emptyTitleTv is not, for example, the fourth check
        // breaks, the message names emptyTitleTv, and the remaining four children are never
        // searched.
        missingId: {
            id = R.id.catalogBtn;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has the id; a view of another type under this id would fail with
            // ClassCastException at the assignment.
            PrimaryButton catalogBtn = ViewBindings.findChildViewById(rootView, id);
            if (catalogBtn == null) {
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

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.wishlistAppbar;
            AppBarLayout wishlistAppbar = ViewBindings.findChildViewById(rootView, id);
            if (wishlistAppbar == null) {
                break missingId;
            }

            id = R.id.wishlistProductsRv;
            RecyclerView wishlistProductsRv = ViewBindings.findChildViewById(rootView, id);
            if (wishlistProductsRv == null) {
                break missingId;
            }

            id = R.id.wishlistToolbar;
            Toolbar wishlistToolbar = ViewBindings.findChildViewById(rootView, id);
            if (wishlistToolbar == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root must itself be a
            // CoordinatorLayout or this cast throws.
            return new McWishlistBinding((CoordinatorLayout) rootView, catalogBtn, emptyIv,
                    emptyL, emptyTitleTv, swipeContainer, wishlistAppbar, wishlistProductsRv,
                    wishlistToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
