/*
 * Wraps the bs_container_fragment layout, whose root CoordinatorLayout is also exposed as the
 * barcodeScannerContainer field. No child lookup happens, so bind only checks for null and casts.
 */
package ua.com.garralor.barcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;


import ua.com.garralor.barcodescanner.R;

public final class BsContainerFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView, because bind passes the single root view for both constructor
     * arguments.
     */
    @NonNull
    public final CoordinatorLayout barcodeScannerContainer;

    private BsContainerFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout barcodeScannerContainer) {
        this.rootView = rootView;
        this.barcodeScannerContainer = barcodeScannerContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bs_container_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsContainerFragmentBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null rootView is caught here
        // and reported with the name "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top view is not a CoordinatorLayout.
        CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

        return new BsContainerFragmentBinding(rootView_, rootView_);
    }
}
