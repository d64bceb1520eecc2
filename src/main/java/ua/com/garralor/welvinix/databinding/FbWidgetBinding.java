/*
 * Binds the fb_widget layout, a ConstraintLayout root with one FrameLayout child,
 * barcodeScannerModuleWidget, exposed as a public field. It is the only binding here with a
 * one-argument inflate, which inflates without a parent.
 */
package ua.com.garralor.welvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.welvinix.R;

public final class FbWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout barcodeScannerModuleWidget;

    private FbWidgetBinding(@NonNull ConstraintLayout rootView,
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
    public static FbWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the addView branch is skipped and the
        // null parent is never dereferenced. The layout is then built without parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FbWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here returns the layout's own ConstraintLayout, which bind casts. When
        // attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fb_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FbWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.barcodeScannerModuleWidget;
            // This is the only child checked. If it is absent, id still holds its ID, and the
            // throw below names it.
            FrameLayout barcodeScannerModuleWidget = ViewBindings.findChildViewById(rootView, id);
            if (barcodeScannerModuleWidget == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another class throws
            // ClassCastException.
            return new FbWidgetBinding((ConstraintLayout) rootView, barcodeScannerModuleWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
