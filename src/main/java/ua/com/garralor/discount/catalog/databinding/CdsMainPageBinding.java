/*
 * Binds the main page layout, whose root is a fragment host also exposed as container for placing
 * child fragments.
 */
package ua.com.garralor.discount.catalog.databinding;

import ua.com.garralor.discount.catalog.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;


public final class CdsMainPageBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView container;

    private CdsMainPageBinding(
            @NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CdsMainPageBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating without attaching keeps root as the FragmentContainerView itself. When
        // attachment is asked for, addView does it, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.cds_main_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CdsMainPageBinding bind(@NonNull View rootView) {
        // A null root is rejected with the message rootView. Otherwise no lookup is done:
        // container is the root itself after the cast, and any other view type throws
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        final FragmentContainerView container = (FragmentContainerView) rootView;
        return new CdsMainPageBinding((FragmentContainerView) rootView, container);
    }
}
