/*
 * Binds the planner_tag_activity layout to typed references for six required child views. inflate
 * builds the tree from the layout resource and may attach it to a parent, then bind resolves each
 * child by ID in order and passes them with the root to the private constructor. The binding only
 * stores final references, with the root exposed through getRoot. bind throws on the first missing
 * ID instead of returning a partial object.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.planner.R;

public final class PlannerTagActivityBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrimaryButton addWithScannerBtn;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView itemsCountTv;

    @NonNull
    public final PrimaryButton saveBtn;

    @NonNull
    public final SearchView searchV;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind once every child has been found.
     */
    private PlannerTagActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrimaryButton addWithScannerBtn, @NonNull AppBarLayout appBar,
            @NonNull TextView itemsCountTv, @NonNull PrimaryButton saveBtn,
            @NonNull SearchView searchV, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.addWithScannerBtn = addWithScannerBtn;
        this.appBar = appBar;
        this.itemsCountTv = itemsCountTv;
        this.saveBtn = saveBtn;
        this.searchV = searchV;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlannerTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlannerTagActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, not the parent, while the
        // parent still shapes its layout params. Attachment happens below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.planner_tag_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlannerTagActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first. Breaking out of this block on a null result
        // leaves that ID in id for the exception after the block.
        missingId: {
            id = R.id.addWithScannerBtn;
            PrimaryButton addWithScannerBtn = ViewBindings.findChildViewById(rootView, id);
            if (addWithScannerBtn == null) {
                break missingId;
            }

            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.itemsCountTv;
            // Typed as the platform TextView, so any TextView subclass at this ID is accepted.
            TextView itemsCountTv = ViewBindings.findChildViewById(rootView, id);
            if (itemsCountTv == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            PrimaryButton saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.searchV;
            SearchView searchV = ViewBindings.findChildViewById(rootView, id);
            if (searchV == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All six lookups succeeded. The root must be a ConstraintLayout or this cast throws
            // ClassCastException.
            return new PlannerTagActivityBinding((ConstraintLayout) rootView, addWithScannerBtn,
                    appBar, itemsCountTv, saveBtn, searchV, toolbar);
        }
        // The resource name of the first missing ID, in package:type/entry form, for example one
        // ending in id/saveBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
