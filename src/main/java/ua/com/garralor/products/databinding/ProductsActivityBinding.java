/*
 * Gives typed access to the products_activity layout, whose root is a FrameLayout stored twice:
 * once as the private root that getRoot returns and once as the public fragment field. Both
 * inflate paths inflate the layout without attaching it, add it to the parent only on request,
 * then pass it to bind.
 */
package ua.com.garralor.products.databinding;

import ua.com.garralor.products.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;



public final class ProductsActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout fragment;

    private ProductsActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductsActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.products_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductsActivityBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // Both constructor arguments are the same object, and a root that is not a FrameLayout
            // throws ClassCastException here.
            return new ProductsActivityBinding((FrameLayout) rootView, (FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
