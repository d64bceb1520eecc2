/*
 * Wraps the bs_container_activity layout: its ConstraintLayout root plus the FrameLayout found
 * under id barcodeScannerModuleContainer. inflate builds the view tree and hands it to bind, and
 * bind resolves the child before constructing, so every instance holds two non-null views. A
 * layout that lacks the id makes bind throw a NullPointerException carrying that id's resource
 * name.
 */
package ua.com.garralor.barcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.barcodescanner.R;

public final class BsContainerActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public and final, so callers reach the container view directly without their own
     * findViewById.
     */
    @NonNull
    public final FrameLayout barcodeScannerModuleContainer;

    private BsContainerActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout barcodeScannerModuleContainer) {
        this.rootView = rootView;
        this.barcodeScannerModuleContainer = barcodeScannerModuleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bs_container_activity, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsContainerActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.barcodeScannerModuleContainer;
            // Searches the views under rootView by id; a null result means the layout and this
            // class no longer agree.
            FrameLayout barcodeScannerModuleContainer = ViewBindings.findChildViewById(rootView, id);
            if (barcodeScannerModuleContainer == null) {
                break missingId;
            }

            // Casts the root; bs_container_activity must have a ConstraintLayout as its top view
            // or this throws ClassCastException.
            return new BsContainerActivityBinding((ConstraintLayout) rootView, barcodeScannerModuleContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
