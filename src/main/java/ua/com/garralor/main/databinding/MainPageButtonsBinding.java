/*
 * Gives typed access to the twenty-one child views of main_page_buttons under its ConstraintLayout
 * root. Most views form repeated groups: beacons, discounts, express and planner each have an icon
 * ImageView, a ConstraintLayout, and title and subtitle TextViews, and planner also has
 * plannerArrowIv. Alongside these sit barcodeScannerTv, searchTv, storeMapTv and the FrameLayout
 * loyaltyL. bind looks them up one by one and builds the binding only once every lookup has
 * succeeded. MainPageBinding calls it on the view found under R.id.buttons.
 */
package ua.com.garralor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.main.R;

/**
 * Instances exist only through bind, which passes every found view to the private constructor.
 */
public final class MainPageButtonsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields, constructor parameters and lookups in bind all follow alphabetical order of the
     * field names. A new view should take the same position in all three.
     */
    @NonNull
    public final TextView barcodeScannerTv;

    @NonNull
    public final ImageView beaconsIconIv;

    /**
     * Each group's container is a ConstraintLayout. Its icon and text views are separate fields,
     * found by id from rootView and not through the container.
     */
    @NonNull
    public final ConstraintLayout beaconsL;

    @NonNull
    public final TextView beaconsSubtitleTv;

    @NonNull
    public final TextView beaconsTitleTv;

    @NonNull
    public final ImageView discountsIconIv;

    @NonNull
    public final ConstraintLayout discountsL;

    @NonNull
    public final TextView discountsSubtitleTv;

    @NonNull
    public final TextView discountsTitleTv;

    @NonNull
    public final ImageView expressIconIv;

    @NonNull
    public final ConstraintLayout expressL;

    @NonNull
    public final TextView expressSubtitleTv;

    @NonNull
    public final TextView expressTitleTv;

    /**
     * Typed as FrameLayout, unlike the group containers. The layout must declare it as a
     * FrameLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout loyaltyL;

    /**
     * Only the planner group has an arrow view. The other three groups have just icon, container,
     * title and subtitle.
     */
    @NonNull
    public final ImageView plannerArrowIv;

    @NonNull
    public final ImageView plannerIconIv;

    @NonNull
    public final ConstraintLayout plannerL;

    @NonNull
    public final TextView plannerSubtitleTv;

    @NonNull
    public final TextView plannerTitleTv;

    @NonNull
    public final TextView searchTv;

    @NonNull
    public final TextView storeMapTv;

    /**
     * Takes the root and the 21 found views. Several same-type parameters sit side by side, for
     * example beaconsSubtitleTv and beaconsTitleTv, so the call in bind must keep exactly this
     * order.
     */
    private MainPageButtonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView barcodeScannerTv, @NonNull ImageView beaconsIconIv,
            @NonNull ConstraintLayout beaconsL, @NonNull TextView beaconsSubtitleTv,
            @NonNull TextView beaconsTitleTv, @NonNull ImageView discountsIconIv,
            @NonNull ConstraintLayout discountsL, @NonNull TextView discountsSubtitleTv,
            @NonNull TextView discountsTitleTv, @NonNull ImageView expressIconIv,
            @NonNull ConstraintLayout expressL, @NonNull TextView expressSubtitleTv,
            @NonNull TextView expressTitleTv, @NonNull FrameLayout loyaltyL,
            @NonNull ImageView plannerArrowIv, @NonNull ImageView plannerIconIv,
            @NonNull ConstraintLayout plannerL, @NonNull TextView plannerSubtitleTv,
            @NonNull TextView plannerTitleTv, @NonNull TextView searchTv,
            @NonNull TextView storeMapTv) {
        this.rootView = rootView;
        this.barcodeScannerTv = barcodeScannerTv;
        this.beaconsIconIv = beaconsIconIv;
        this.beaconsL = beaconsL;
        this.beaconsSubtitleTv = beaconsSubtitleTv;
        this.beaconsTitleTv = beaconsTitleTv;
        this.discountsIconIv = discountsIconIv;
        this.discountsL = discountsL;
        this.discountsSubtitleTv = discountsSubtitleTv;
        this.discountsTitleTv = discountsTitleTv;
        this.expressIconIv = expressIconIv;
        this.expressL = expressL;
        this.expressSubtitleTv = expressSubtitleTv;
        this.expressTitleTv = expressTitleTv;
        this.loyaltyL = loyaltyL;
        this.plannerArrowIv = plannerArrowIv;
        this.plannerIconIv = plannerIconIv;
        this.plannerL = plannerL;
        this.plannerSubtitleTv = plannerSubtitleTv;
        this.plannerTitleTv = plannerTitleTv;
        this.searchTv = searchTv;
        this.storeMapTv = storeMapTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPageButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPageButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the returned view is the layout root. Attaching, when
        // asked, is done by addView below.
        View root = inflater.inflate(R.layout.main_page_buttons, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPageButtonsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        missingId: {
            // With 21 lookups, the first missing view in this order is the one reported. If
            // searchTv and barcodeScannerTv were both absent, the message would name
            // barcodeScannerTv, and the lookups after it would not run.
            id = R.id.barcodeScannerTv;
            TextView barcodeScannerTv = ViewBindings.findChildViewById(rootView, id);
            if (barcodeScannerTv == null) {
                break missingId;
            }

            id = R.id.beaconsIconIv;
            ImageView beaconsIconIv = ViewBindings.findChildViewById(rootView, id);
            if (beaconsIconIv == null) {
                break missingId;
            }

            id = R.id.beaconsL;
            // Each assignment casts the found view to the declared type. A view with the right id
            // but a different class throws ClassCastException here instead of the missing-view
            // error.
            ConstraintLayout beaconsL = ViewBindings.findChildViewById(rootView, id);
            if (beaconsL == null) {
                break missingId;
            }

            id = R.id.beaconsSubtitleTv;
            TextView beaconsSubtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (beaconsSubtitleTv == null) {
                break missingId;
            }

            id = R.id.beaconsTitleTv;
            TextView beaconsTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (beaconsTitleTv == null) {
                break missingId;
            }

            id = R.id.discountsIconIv;
            ImageView discountsIconIv = ViewBindings.findChildViewById(rootView, id);
            if (discountsIconIv == null) {
                break missingId;
            }

            id = R.id.discountsL;
            ConstraintLayout discountsL = ViewBindings.findChildViewById(rootView, id);
            if (discountsL == null) {
                break missingId;
            }

            id = R.id.discountsSubtitleTv;
            TextView discountsSubtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (discountsSubtitleTv == null) {
                break missingId;
            }

            id = R.id.discountsTitleTv;
            TextView discountsTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (discountsTitleTv == null) {
                break missingId;
            }

            id = R.id.expressIconIv;
            ImageView expressIconIv = ViewBindings.findChildViewById(rootView, id);
            if (expressIconIv == null) {
                break missingId;
            }

            id = R.id.expressL;
            ConstraintLayout expressL = ViewBindings.findChildViewById(rootView, id);
            if (expressL == null) {
                break missingId;
            }

            id = R.id.expressSubtitleTv;
            TextView expressSubtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (expressSubtitleTv == null) {
                break missingId;
            }

            id = R.id.expressTitleTv;
            TextView expressTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (expressTitleTv == null) {
                break missingId;
            }

            id = R.id.loyaltyL;
            FrameLayout loyaltyL = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyL == null) {
                break missingId;
            }

            id = R.id.plannerArrowIv;
            ImageView plannerArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (plannerArrowIv == null) {
                break missingId;
            }

            id = R.id.plannerIconIv;
            ImageView plannerIconIv = ViewBindings.findChildViewById(rootView, id);
            if (plannerIconIv == null) {
                break missingId;
            }

            id = R.id.plannerL;
            ConstraintLayout plannerL = ViewBindings.findChildViewById(rootView, id);
            if (plannerL == null) {
                break missingId;
            }

            id = R.id.plannerSubtitleTv;
            TextView plannerSubtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (plannerSubtitleTv == null) {
                break missingId;
            }

            id = R.id.plannerTitleTv;
            TextView plannerTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (plannerTitleTv == null) {
                break missingId;
            }

            id = R.id.searchTv;
            TextView searchTv = ViewBindings.findChildViewById(rootView, id);
            if (searchTv == null) {
                break missingId;
            }

            id = R.id.storeMapTv;
            TextView storeMapTv = ViewBindings.findChildViewById(rootView, id);
            if (storeMapTv == null) {
                break missingId;
            }

            // Reached only if all 21 lookups succeeded. The root cast needs a ConstraintLayout.
            return new MainPageButtonsBinding((ConstraintLayout) rootView, barcodeScannerTv,
                    beaconsIconIv, beaconsL, beaconsSubtitleTv, beaconsTitleTv, discountsIconIv,
                    discountsL, discountsSubtitleTv, discountsTitleTv, expressIconIv, expressL,
                    expressSubtitleTv, expressTitleTv, loyaltyL, plannerArrowIv, plannerIconIv,
                    plannerL, plannerSubtitleTv, plannerTitleTv, searchTv, storeMapTv);
        }
        // getResourceName turns the stored id back into its resource name for the message. For
        // example, a failed R.id.storeMapTv lookup yields a name ending in id/storeMapTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
