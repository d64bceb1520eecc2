/*
 * Binds the bs_scanned layout, a ConstraintLayout root whose sixteen child views with ids are
 * exposed as public final fields: toolbar parts, an app bar, a RecyclerView, total count and
 * amount text views, a card, a warning row, a floating action button and a set of views whose
 * names mark an empty state, tied together by a Group. inflate creates the tree, and bind resolves
 * each child by id in the order the fields are declared; the first missing id aborts with a
 * NullPointerException naming it, so a constructed binding holds only non-null views. Adding a
 * view means a field, a constructor parameter, a lookup step and a constructor argument, each kept
 * in the same position.
 */
package ua.com.garralor.barcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import ua.com.garralor.barcodescanner.R;
import ua.com.garralor.common.view.PrimaryButton;

public final class BsScannedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Material components FloatingActionButton; bind requires it just like every other field, so
     * a layout without it cannot be bound at all.
     */
    @NonNull
    public final FloatingActionButton addToPlannerBtn;

    @NonNull
    public final AppBarLayout scannedProductsAppBar;

    @NonNull
    public final PrimaryButton scannedProductsEmptyActionBtn;

    @NonNull
    public final AppCompatTextView scannedProductsEmptyDescriptionTv;

    /**
     * A ConstraintLayout Group is a helper that references other views in the same layout;
     * changing its visibility shows or hides all of them together, so callers can toggle the views
     * it references through this one field.
     */
    @NonNull
    public final Group scannedProductsEmptyGroup;

    @NonNull
    public final AppCompatImageView scannedProductsEmptyIv;

    @NonNull
    public final AppCompatTextView scannedProductsEmptyTitleTv;

    @NonNull
    public final CardView scannedProductsInfoCv;

    /**
     * Only the view instance is bound; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView scannedProductsRv;

    @NonNull
    public final Toolbar scannedProductsToolBar;

    /**
     * No text is set on these views here; the class only hands them to callers, which fill them
     * in.
     */
    @NonNull
    public final AppCompatTextView scannedProductsTotalAmountTv;

    @NonNull
    public final AppCompatTextView scannedProductsTotalCountTv;

    @NonNull
    public final LinearLayoutCompat scannedProductsWarningInfo;

    /**
     * A ConstraintLayout nested inside the root and found by id; it is a different object from
     * rootView even though both have the same type.
     */
    @NonNull
    public final ConstraintLayout toolbarContainer;

    /**
     * Declared as a plain TextView: the field type must be the class the layout creates or one of
     * its supertypes, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView toolbarSubTitleTv;

    @NonNull
    public final TextView toolbarTitleTv;

    /**
     * Parameter order matches field order; several neighbours share a type (four AppCompatTextView
     * and two TextView), so a swapped argument would still compile yet bind the wrong view to a
     * field.
     */
    private BsScannedBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton addToPlannerBtn,
            @NonNull AppBarLayout scannedProductsAppBar,
            @NonNull PrimaryButton scannedProductsEmptyActionBtn,
            @NonNull AppCompatTextView scannedProductsEmptyDescriptionTv,
            @NonNull Group scannedProductsEmptyGroup,
            @NonNull AppCompatImageView scannedProductsEmptyIv,
            @NonNull AppCompatTextView scannedProductsEmptyTitleTv,
            @NonNull CardView scannedProductsInfoCv, @NonNull RecyclerView scannedProductsRv,
            @NonNull Toolbar scannedProductsToolBar,
            @NonNull AppCompatTextView scannedProductsTotalAmountTv,
            @NonNull AppCompatTextView scannedProductsTotalCountTv,
            @NonNull LinearLayoutCompat scannedProductsWarningInfo,
            @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarSubTitleTv,
            @NonNull TextView toolbarTitleTv) {
        this.rootView = rootView;
        this.addToPlannerBtn = addToPlannerBtn;
        this.scannedProductsAppBar = scannedProductsAppBar;
        this.scannedProductsEmptyActionBtn = scannedProductsEmptyActionBtn;
        this.scannedProductsEmptyDescriptionTv = scannedProductsEmptyDescriptionTv;
        this.scannedProductsEmptyGroup = scannedProductsEmptyGroup;
        this.scannedProductsEmptyIv = scannedProductsEmptyIv;
        this.scannedProductsEmptyTitleTv = scannedProductsEmptyTitleTv;
        this.scannedProductsInfoCv = scannedProductsInfoCv;
        this.scannedProductsRv = scannedProductsRv;
        this.scannedProductsToolBar = scannedProductsToolBar;
        this.scannedProductsTotalAmountTv = scannedProductsTotalAmountTv;
        this.scannedProductsTotalCountTv = scannedProductsTotalCountTv;
        this.scannedProductsWarningInfo = scannedProductsWarningInfo;
        this.toolbarContainer = toolbarContainer;
        this.toolbarSubTitleTv = toolbarSubTitleTv;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsScannedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false even when attaching, and the root is added to parent separately
        // only if attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.bs_scanned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsScannedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the views under rootView, so children nested
            // inside toolbarContainer or the app bar are found as well as direct children.
            id = R.id.addToPlannerBtn;
            FloatingActionButton addToPlannerBtn = ViewBindings.findChildViewById(rootView, id);
            if (addToPlannerBtn == null) {
                break missingId;
            }

            id = R.id.scannedProductsAppBar;
            AppBarLayout scannedProductsAppBar = ViewBindings.findChildViewById(rootView, id);
            if (scannedProductsAppBar == null) {
                break missingId;
            }

            id = R.id.scannedProductsEmptyActionBtn;
            PrimaryButton scannedProductsEmptyActionBtn = ViewBindings.findChildViewById(rootView, id);
            if (scannedProductsEmptyActionBtn == null) {
                break missingId;
            }

            id = R.id.scannedProductsEmptyDescriptionTv;
            AppCompatTextView scannedProductsEmptyDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (scannedProductsEmptyDescriptionTv == null) {
                break missingId;
            }

            id = R.id.scannedProductsEmptyGroup;
            // Example: if the layout's Group id changes, the lookups for addToPlannerBtn through
            // scannedProductsEmptyDescriptionTv pass, id now holds R.id.scannedProductsEmptyGroup,
            // and the throw reports that name without checking the remaining eleven ids.
            Group scannedProductsEmptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (scannedProductsEmptyGroup == null) {
                break missingId;
            }

            id = R.id.scannedProductsEmptyIv;
            AppCompatImageView scannedProductsEmptyIv = ViewBindings.findChildViewById(rootView, id);
            if (scannedProductsEmptyIv == null) {
                break missingId;
            }

            id = R.id.scannedProductsEmptyTitleTv;
            AppCompatTextView scannedProductsEmptyTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (scannedProductsEmptyTitleTv == null) {
                break missingId;
            }

            id = R.id.scannedProductsInfoCv;
            CardView scannedProductsInfoCv = ViewBindings.findChildViewById(rootView, id);
            if (scannedProductsInfoCv == null) {
                break missingId;
            }

            id = R.id.scannedProductsRv;
            RecyclerView scannedProductsRv = ViewBindings.findChildViewById(rootView, id);
            if (scannedProductsRv == null) {
                break missingId;
            }

            id = R.id.scannedProductsToolBar;
            Toolbar scannedProductsToolBar = ViewBindings.findChildViewById(rootView, id);
            if (scannedProductsToolBar == null) {
                break missingId;
            }

            id = R.id.scannedProductsTotalAmountTv;
            AppCompatTextView scannedProductsTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (scannedProductsTotalAmountTv == null) {
                break missingId;
            }

            id = R.id.scannedProductsTotalCountTv;
            AppCompatTextView scannedProductsTotalCountTv = ViewBindings.findChildViewById(rootView, id);
            if (scannedProductsTotalCountTv == null) {
                break missingId;
            }

            id = R.id.scannedProductsWarningInfo;
            LinearLayoutCompat scannedProductsWarningInfo = ViewBindings.findChildViewById(rootView, id);
            if (scannedProductsWarningInfo == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            // This local has the same type as the root but is a child found by id, not rootView
            // itself.
            ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.toolbarSubTitleTv;
            TextView toolbarSubTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubTitleTv == null) {
                break missingId;
            }

            id = R.id.toolbarTitleTv;
            TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTv == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups return non-null; the cast needs the layout's
            // top view to be a ConstraintLayout.
            return new BsScannedBinding((ConstraintLayout) rootView, addToPlannerBtn,
                    scannedProductsAppBar, scannedProductsEmptyActionBtn,
                    scannedProductsEmptyDescriptionTv, scannedProductsEmptyGroup,
                    scannedProductsEmptyIv, scannedProductsEmptyTitleTv, scannedProductsInfoCv,
                    scannedProductsRv, scannedProductsToolBar, scannedProductsTotalAmountTv,
                    scannedProductsTotalCountTv, scannedProductsWarningInfo, toolbarContainer,
                    toolbarSubTitleTv, toolbarTitleTv);
        }
        // Only break statements reach this line, so id is always the one whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
