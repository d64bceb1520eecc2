/*
 * Inflates the bs_activity layout, or wraps a view tree already built from it, and exposes its
 * ConstraintLayout root and the FrameLayout with id barcodeScannerModuleWidget as typed fields.
 * Both inflate overloads end in bind, which looks the child up once and fails fast with a
 * NullPointerException naming the missing id, so any instance returned holds two non-null views.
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

public final class BsActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id inside the root in bind; a layout without this id makes bind throw instead of
     * leaving the field null.
     */
    @NonNull
    public final FrameLayout barcodeScannerModuleWidget;

    private BsActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout barcodeScannerModuleWidget) {
        this.rootView = rootView;
        this.barcodeScannerModuleWidget = barcodeScannerModuleWidget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater only uses parent for layout params; attaching happens
        // in the next step, and only then must parent be non-null.
        View root = inflater.inflate(R.layout.bs_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.barcodeScannerModuleWidget;
            FrameLayout barcodeScannerModuleWidget = ViewBindings.findChildViewById(rootView, id);
            if (barcodeScannerModuleWidget == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new BsActivityBinding((ConstraintLayout) rootView, barcodeScannerModuleWidget);
        }
        // Reached only through break; getResourceName turns the numeric id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
