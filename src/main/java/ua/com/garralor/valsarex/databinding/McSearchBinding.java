/*
 * Binds the mc_search layout, whose root is a CoordinatorLayout, to typed fields. inflate builds
 * the view tree and hands it to bind. bind looks up seventeen child views by id, one after
 * another, and constructs the binding only when every lookup succeeds. The first id that is not
 * found ends the search with an exception naming it, so ids after it are never checked. The
 * binding holds only these final references and configures no view; setting up the two lists, the
 * text field or the Compose host is left to the caller.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.view.LoadingView;
import ua.com.garralor.common.view.SearchEmptyView;
import ua.com.garralor.valsarex.R;

public final class McSearchBinding implements ViewBinding {

    /**
     * Like every public field here, this is never null after construction, because bind throws
     * before reaching the constructor if the lookup for this id fails.
     */
    @NonNull
    public final FrameLayout backBlock;

    @NonNull
    public final AppCompatImageButton clearRecentIv;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ConstraintLayout defaultContainer;

    /**
     * emptyV and loadingL use view classes from the common view package, so bind casts to those
     * exact classes for their ids.
     */
    @NonNull
    public final SearchEmptyView emptyV;

    @NonNull
    public final LoadingView loadingL;

    /**
     * The binding does not give either list an adapter or other setup; it only finds them.
     */
    @NonNull
    public final RecyclerView popularRv;

    @NonNull
    public final TextView popularTitleTv;

    @NonNull
    public final RecyclerView recentRv;

    @NonNull
    public final TextView recentTitleTv;

    /**
     * Compose host found by id; any composable content must be set on it by the caller.
     */
    @NonNull
    public final ComposeView results;

    /**
     * Kept private and exposed through getRoot, which returns the concrete CoordinatorLayout type
     * obtained by the cast in bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout searchProductAppbar;

    @NonNull
    public final AppCompatImageButton searchProductBackIv;

    /**
     * Declared as a plain View because bind stores the lookup result without a cast, so the layout
     * may use any view class for this id.
     */
    @NonNull
    public final View searchProductBackgroundView;

    @NonNull
    public final AppCompatEditText searchProductEt;

    @NonNull
    public final AppCompatImageButton searchProductEtIcon;

    @NonNull
    public final NestedScrollView searchScrollingContainer;

    /**
     * Only bind calls this, passing views it has already checked for null. Several parameters
     * share a type: two FrameLayouts, three AppCompatImageButtons, two RecyclerViews and two
     * TextViews. A swapped argument among them would still compile, so the order must match the
     * field each view belongs to.
     */
    private McSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout backBlock, @NonNull AppCompatImageButton clearRecentIv, @NonNull FrameLayout contentContainer, @NonNull ConstraintLayout defaultContainer, @NonNull SearchEmptyView emptyV, @NonNull LoadingView loadingL, @NonNull RecyclerView popularRv, @NonNull TextView popularTitleTv, @NonNull RecyclerView recentRv, @NonNull TextView recentTitleTv, @NonNull ComposeView results, @NonNull AppBarLayout searchProductAppbar, @NonNull AppCompatImageButton searchProductBackIv, @NonNull View searchProductBackgroundView, @NonNull AppCompatEditText searchProductEt, @NonNull AppCompatImageButton searchProductEtIcon, @NonNull NestedScrollView searchScrollingContainer) {
        this.rootView = rootView;
        this.backBlock = backBlock;
        this.clearRecentIv = clearRecentIv;
        this.contentContainer = contentContainer;
        this.defaultContainer = defaultContainer;
        this.emptyV = emptyV;
        this.loadingL = loadingL;
        this.popularRv = popularRv;
        this.popularTitleTv = popularTitleTv;
        this.recentRv = recentRv;
        this.recentTitleTv = recentTitleTv;
        this.results = results;
        this.searchProductAppbar = searchProductAppbar;
        this.searchProductBackIv = searchProductBackIv;
        this.searchProductBackgroundView = searchProductBackgroundView;
        this.searchProductEt = searchProductEt;
        this.searchProductEtIcon = searchProductEtIcon;
        this.searchScrollingContainer = searchScrollingContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static McSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, while a
        // non-null parent still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.mc_search, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McSearchBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it holds the id that was missing. For
        // example, if the first six views are found but popularRv is not, id equals R.id.popularRv
        // at the throw. Lookups run in the fixed order below, so only the first missing view is
        // ever reported.
        int id = R.id.backBlock;
        // Each cast assumes the layout declares that class for the id; a different class fails
        // with ClassCastException instead of the missing-view exception.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = R.id.clearRecentIv;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageButton != null) {
                id = R.id.contentContainer;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frameLayout2 != null) {
                    id = R.id.defaultContainer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout != null) {
                        id = R.id.emptyV;
                        SearchEmptyView searchEmptyView = (SearchEmptyView) ViewBindings.findChildViewById(rootView, id);
                        if (searchEmptyView != null) {
                            id = R.id.loadingL;
                            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
                            if (loadingView != null) {
                                id = R.id.popularRv;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.popularTitleTv;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView != null) {
                                        id = R.id.recentRv;
                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (recyclerView2 != null) {
                                            id = R.id.recentTitleTv;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView2 != null) {
                                                id = R.id.results;
                                                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                                                if (composeView != null) {
                                                    id = R.id.searchProductAppbar;
                                                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (appBarLayout != null) {
                                                        id = R.id.searchProductBackIv;
                                                        AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (appCompatImageButton2 != null) {
                                                            id = R.id.searchProductBackgroundView;
                                                            // No cast here, which matches the View type of
                                                            // searchProductBackgroundView.
                                                            View findChildViewById = ViewBindings.findChildViewById(rootView, id);
                                                            if (findChildViewById != null) {
                                                                id = R.id.searchProductEt;
                                                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                                                if (appCompatEditText != null) {
                                                                    id = R.id.searchProductEtIcon;
                                                                    AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
                                                                    if (appCompatImageButton3 != null) {
                                                                        id = R.id.searchScrollingContainer;
                                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (nestedScrollView != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // non-null. Casting rootView to CoordinatorLayout
                                                                            // throws ClassCastException if a different root was
                                                                            // passed in.
                                                                            return new McSearchBinding((CoordinatorLayout) rootView, frameLayout, appCompatImageButton, frameLayout2, constraintLayout, searchEmptyView, loadingView, recyclerView, textView, recyclerView2, textView2, composeView, appBarLayout, appCompatImageButton2, findChildViewById, appCompatEditText, appCompatImageButton3, nestedScrollView);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed int id into its package:id/name form, so the message
        // names the missing view, for example one ending in id/emptyV.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
