/*
 * Binds the products_search layout into one object that holds eighteen public view fields and two
 * nested bindings. bind looks up each child by id in a fixed order through nested null checks. It
 * hands the views found under productSearchMapErrorView and productSelectedItem to
 * ProductsMapLoadingErrorBinding.bind and ProductsKeywordBinding.bind, and builds the binding only
 * when every step succeeds. Any null leaves the nesting and reaches one shared throw whose message
 * names the id held in i. inflate produces the view unattached, adds it to the parent only when
 * asked, and then calls bind.
 */
package ua.com.garralor.products.databinding;

import ua.com.garralor.products.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import ua.com.garralor.products.ui.shared.StoreMapView;

public final class ProductsSearchBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final RecyclerView productExpandedRecycler;
    @NonNull
    public final CardView productExpandedSearchContainer;
    @NonNull
    public final SearchView productExpandedSearchView;
    @NonNull
    public final ConstraintLayout productExpandedSearchWrapper;
    @NonNull
    public final View productSearchClickView;
    @NonNull
    public final CardView productSearchContainer;
    /**
     * Holds a nested binding, not a View: the included view is reached through
     * productSearchMapErrorView.getRoot(), and its children through that binding's own fields.
     */
    @NonNull
    public final ProductsMapLoadingErrorBinding productSearchMapErrorView;
    @NonNull
    public final ConstraintLayout productSelectedContainer;
    /**
     * Also a nested binding, built by ProductsKeywordBinding.bind, so the baseItemHeader inside it
     * is the same object as its root.
     */
    @NonNull
    public final ProductsKeywordBinding productSelectedItem;
    @NonNull
    public final CardView productSelectedItemContainer;
    @NonNull
    public final FloatingActionButton productaddToPlannerButton;
    /**
     * The same object as rootView, taken by casting the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout productsContainer;
    @NonNull
    public final SearchView productsSearchView;
    @NonNull
    public final StoreMapView storeMapView;
    @NonNull
    public final ImageView subtitleDropdownIv;
    @NonNull
    public final TextView subtitleTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout toolbarContainer;
    @NonNull
    public final TextView toolbarTitleTv;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments are matched by position, and several share a type: three CardViews, two
     * SearchViews, two TextViews and several ConstraintLayouts. Swapping two of the same type in
     * the call inside bind still compiles but wires the wrong views to fields.
     */
    private ProductsSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar, @NonNull RecyclerView productExpandedRecycler, @NonNull CardView productExpandedSearchContainer, @NonNull SearchView productExpandedSearchView, @NonNull ConstraintLayout productExpandedSearchWrapper, @NonNull View productSearchClickView, @NonNull CardView productSearchContainer, @NonNull ProductsMapLoadingErrorBinding productSearchMapErrorView, @NonNull ConstraintLayout productSelectedContainer, @NonNull ProductsKeywordBinding productSelectedItem, @NonNull CardView productSelectedItemContainer, @NonNull FloatingActionButton productaddToPlannerButton, @NonNull ConstraintLayout productsContainer, @NonNull SearchView productsSearchView, @NonNull StoreMapView storeMapView, @NonNull ImageView subtitleDropdownIv, @NonNull TextView subtitleTv, @NonNull Toolbar toolbar, @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitleTv) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.productExpandedRecycler = productExpandedRecycler;
        this.productExpandedSearchContainer = productExpandedSearchContainer;
        this.productExpandedSearchView = productExpandedSearchView;
        this.productExpandedSearchWrapper = productExpandedSearchWrapper;
        this.productSearchClickView = productSearchClickView;
        this.productSearchContainer = productSearchContainer;
        this.productSearchMapErrorView = productSearchMapErrorView;
        this.productSelectedContainer = productSelectedContainer;
        this.productSelectedItem = productSelectedItem;
        this.productSelectedItemContainer = productSelectedItemContainer;
        this.productaddToPlannerButton = productaddToPlannerButton;
        this.productsContainer = productsContainer;
        this.productsSearchView = productsSearchView;
        this.storeMapView = storeMapView;
        this.subtitleDropdownIv = subtitleDropdownIv;
        this.subtitleTv = subtitleTv;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductsSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false lets the root take the parent's layout params
        // without being attached; a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.products_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductsSearchBinding bind(@NonNull View rootView) {
        // i is set just before each lookup, so when a lookup returns null and control drops out of
        // the nesting, i names that id and no later one.
        int i = R.id.appbar;
        // The lookup order decides which missing view is reported. If appbar and toolbar are both
        // missing, only appbar is named, because it is checked first and nothing after it runs.
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appbar != null) {
            i = R.id.productExpandedRecycler;
            // Each cast like this throws ClassCastException if the layout puts a view of another
            // type under that id; the null check that follows does not catch it.
            RecyclerView productExpandedRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.productExpandedRecycler);
            if (productExpandedRecycler != null) {
                i = R.id.productExpandedSearchContainer;
                CardView productExpandedSearchContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.productExpandedSearchContainer);
                if (productExpandedSearchContainer != null) {
                    i = R.id.productExpandedSearchView;
                    SearchView productExpandedSearchView = (SearchView) ViewBindings.findChildViewById(rootView, R.id.productExpandedSearchView);
                    if (productExpandedSearchView != null) {
                        i = R.id.productExpandedSearchWrapper;
                        ConstraintLayout productExpandedSearchWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.productExpandedSearchWrapper);
                        if (productExpandedSearchWrapper != null) {
                            i = R.id.productSearchClickView;
                            View productSearchClickView = ViewBindings.findChildViewById(rootView, R.id.productSearchClickView);
                            if (productSearchClickView != null) {
                                i = R.id.productSearchContainer;
                                CardView productSearchContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.productSearchContainer);
                                if (productSearchContainer != null) {
                                    i = R.id.productSearchMapErrorView;
                                    // Looked up as a plain View, then handed to
                                    // ProductsMapLoadingErrorBinding.bind, which checks its six
                                    // children and casts it to ConstraintLayout. A failure there
                                    // throws that method's own exception, naming an inner id such
                                    // as noMapImage, and it leaves this method without reaching
                                    // the shared throw.
                                    View productSearchMapErrorView = ViewBindings.findChildViewById(rootView, R.id.productSearchMapErrorView);
                                    if (productSearchMapErrorView != null) {
                                        ProductsMapLoadingErrorBinding productSearchMapErrorView2 = ProductsMapLoadingErrorBinding.bind(productSearchMapErrorView);
                                        i = R.id.productSelectedContainer;
                                        ConstraintLayout productSelectedContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.productSelectedContainer);
                                        if (productSelectedContainer != null) {
                                            i = R.id.productSelectedItem;
                                            View productSelectedItem = ViewBindings.findChildViewById(rootView, R.id.productSelectedItem);
                                            if (productSelectedItem != null) {
                                                // ProductsKeywordBinding.bind casts this view to
                                                // ConstraintLayout before any lookup, so a wrong
                                                // type surfaces as ClassCastException, and a missing
                                                // inner child is reported under its own id, such as
                                                // keywordName.
                                                ProductsKeywordBinding productSelectedItem2 = ProductsKeywordBinding.bind(productSelectedItem);
                                                i = R.id.productSelectedItemContainer;
                                                CardView productSelectedItemContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.productSelectedItemContainer);
                                                if (productSelectedItemContainer != null) {
                                                    i = R.id.productaddToPlannerButton;
                                                    FloatingActionButton productaddToPlannerButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.productaddToPlannerButton);
                                                    if (productaddToPlannerButton != null) {
                                                        // There is no lookup here and i does not change; the
                                                        // root itself becomes productsContainer, so a root
                                                        // that is not a ConstraintLayout fails here with
                                                        // ClassCastException after the first twelve lookups
                                                        // succeed.
                                                        ConstraintLayout productsContainer = (ConstraintLayout) rootView;
                                                        i = R.id.productsSearchView;
                                                        SearchView productsSearchView = (SearchView) ViewBindings.findChildViewById(rootView, R.id.productsSearchView);
                                                        if (productsSearchView != null) {
                                                            i = R.id.storeMapView;
                                                            StoreMapView storeMapView = (StoreMapView) ViewBindings.findChildViewById(rootView, R.id.storeMapView);
                                                            if (storeMapView != null) {
                                                                i = R.id.subtitleDropdownIv;
                                                                ImageView subtitleDropdownIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.subtitleDropdownIv);
                                                                if (subtitleDropdownIv != null) {
                                                                    i = R.id.subtitleTv;
                                                                    TextView subtitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitleTv);
                                                                    if (subtitleTv != null) {
                                                                        i = R.id.toolbar;
                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                        if (toolbar != null) {
                                                                            i = R.id.toolbarContainer;
                                                                            ConstraintLayout toolbarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbarContainer);
                                                                            if (toolbarContainer != null) {
                                                                                i = R.id.toolbarTitleTv;
                                                                                TextView toolbarTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbarTitleTv);
                                                                                if (toolbarTitleTv != null) {
                                                                                    // Passes the root twice, as rootView and as
                                                                                    // productsContainer, and passes the two nested
                                                                                    // bindings in place of the raw views found for them.
                                                                                    return new ProductsSearchBinding((ConstraintLayout) rootView, appbar, productExpandedRecycler, productExpandedSearchContainer, productExpandedSearchView, productExpandedSearchWrapper, productSearchClickView, productSearchContainer, productSearchMapErrorView2, productSelectedContainer, productSelectedItem2, productSelectedItemContainer, productaddToPlannerButton, productsContainer, productsSearchView, storeMapView, subtitleDropdownIv, subtitleTv, toolbar, toolbarContainer, toolbarTitleTv);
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
            }
        }
        // Example: appbar through productSelectedItemContainer are found but
        // productaddToPlannerButton is not. i was just set to R.id.productaddToPlannerButton, its
        // if fails, and control passes every closing brace, so the message ends with that id's
        // resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
