/*
 * Binds the bs_main_page layout, whose top CoordinatorLayout is returned both by getRoot and as
 * barcodeScannerWidget. Inflating goes straight to bind, which does no id lookups and can only
 * fail on a null or non-CoordinatorLayout root.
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

public final class BsMainPageBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Refers to the root itself, not to a child view.
     */
    @NonNull
    public final CoordinatorLayout barcodeScannerWidget;

    private BsMainPageBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout barcodeScannerWidget) {
        this.rootView = rootView;
        this.barcodeScannerWidget = barcodeScannerWidget;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsMainPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred: the inflater gets false, and addView is called separately only
        // when asked.
        View root = inflater.inflate(R.layout.bs_main_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsMainPageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

        // Both fields receive the same root reference.
        return new BsMainPageBinding(rootView_, rootView_);
    }
}
