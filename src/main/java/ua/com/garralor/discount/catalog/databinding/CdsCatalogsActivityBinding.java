/*
 * Binds the top-level catalog activity layout, whose root frame is also exposed as container so
 * callers can host content in it. The one-argument inflate delegates with no parent and no
 * attachment.
 */
package ua.com.garralor.discount.catalog.databinding;

import ua.com.garralor.discount.catalog.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


public final class CdsCatalogsActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private CdsCatalogsActivityBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CdsCatalogsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CdsCatalogsActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.cds_catalogs_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CdsCatalogsActivityBinding bind(@NonNull View rootView) {
        // The explicit check makes a null root fail with the message rootView instead of failing
        // at the cast. No child lookup is done: container and rootView are the same object. A root
        // that is not a FrameLayout throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout container = (FrameLayout) rootView;
        return new CdsCatalogsActivityBinding((FrameLayout) rootView, container);
    }
}
