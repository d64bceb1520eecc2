/*
 * Gives typed access to the products_search_main_page layout, whose root is a
 * FragmentContainerView kept both as the private root and as the public container field. inflate
 * inflates the layout without attaching it, adds it to the parent only when attachToParent is
 * true, and passes it to bind.
 */
package ua.com.garralor.products.databinding;

import ua.com.garralor.products.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;



public final class ProductsSearchMainPageBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView container;
    @NonNull
    private final FragmentContainerView rootView;

    private ProductsSearchMainPageBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductsSearchMainPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.products_search_main_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductsSearchMainPageBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // Both fields get the same object, and a root of any other type throws
            // ClassCastException here.
            return new ProductsSearchMainPageBinding((FragmentContainerView) rootView, (FragmentContainerView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
