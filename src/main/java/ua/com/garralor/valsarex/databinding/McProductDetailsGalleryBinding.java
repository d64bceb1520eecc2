/*
 * Binds the mc_product_details_gallery layout, whose root is an AppBarLayout, to typed fields.
 * inflate builds the view tree and passes it to bind. bind looks up four child views by id, one
 * after another, and builds the binding only when every lookup succeeds. Once built, the binding
 * holds nothing but these final references. Callers reach the views through the public fields and
 * getRoot.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;


import ua.com.garralor.valsarex.R;

public final class McProductDetailsGalleryBinding implements ViewBinding {

    @NonNull
    public final ComposeView appBar;

    @NonNull
    public final FrameLayout appBarWrapper;

    @NonNull
    public final ComposeView images;

    /**
     * Kept private and exposed through getRoot, which returns the concrete AppBarLayout type that
     * bind obtains by casting the view it receives.
     */
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    private McProductDetailsGalleryBinding(@NonNull AppBarLayout rootView, @NonNull ComposeView appBar, @NonNull FrameLayout appBarWrapper, @NonNull ComposeView images, @NonNull CollapsingToolbarLayout toolbarLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appBarWrapper = appBarWrapper;
        this.images = images;
        this.toolbarLayout = toolbarLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static McProductDetailsGalleryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, while a
        // non-null parent still supplies layout params; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.mc_product_details_gallery, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McProductDetailsGalleryBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when one fails it still holds that view's id;
        // for example, if appBar and appBarWrapper are found but images is not, the exception
        // names images.
        int id = R.id.appBar;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (composeView != null) {
            id = R.id.appBarWrapper;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = R.id.images;
                ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                if (composeView2 != null) {
                    id = R.id.toolbarLayout;
                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                    if (collapsingToolbarLayout != null) {
                        // The cast throws ClassCastException if the view passed in is not an
                        // AppBarLayout.
                        return new McProductDetailsGalleryBinding((AppBarLayout) rootView, composeView, frameLayout, composeView2, collapsingToolbarLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its
        // readable package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
