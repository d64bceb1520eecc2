/*
 * Gives typed, final references to the fourteen required child views of the
 * beacons_offers_settings layout, so callers can reach them without their own lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. Callers with an already inflated
 * root can call bind directly. bind looks up each child by ID in a fixed order and stops at the
 * first one that is absent, throwing with that ID's resource name. Only when every lookup succeeds
 * does it cast the root and hand everything to the private constructor, and no state changes after
 * that.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;
import ua.com.garralor.common.view.AppBar;

/**
 * The constructor is private, so instances come only from bind. The root view passed to bind must
 * be a ConstraintLayout, because bind casts it to that type when it builds the object.
 */
public final class BeaconsOffersSettingsBinding implements ViewBinding {
    /**
     * The inflated root, kept private and returned by getRoot so the caller can add it to a
     * hierarchy. Its children are reached through the public fields below.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBar appbar;

    @NonNull
    public final AppCompatTextView changeOffersCategoriesTv;

    @NonNull
    public final AppCompatImageView changeReceivedOffersLimitStepIv;

    @NonNull
    public final AppCompatTextView changeReceivedOffersLimitStepTv;

    @NonNull
    public final AppCompatTextView otherSectionTitleTv;

    @NonNull
    public final AppCompatTextView receiveOffersLimit1Tv;

    @NonNull
    public final AppCompatTextView receiveOffersLimit2Tv;

    @NonNull
    public final AppCompatTextView receiveOffersLimitStepTv;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting
     * visibility on this one field shows or hides that whole set at once. The layout decides which
     * views the group references.
     */
    @NonNull
    public final Group receiveOffersLimitStepValues;

    @NonNull
    public final AppCompatTextView receiveOffersSectionTitleTv;

    /**
     * Typed as a plain View, so anything more specific needs a cast by the caller.
     */
    @NonNull
    public final View updateOffersContentLayout;

    @NonNull
    public final ProgressBar updateOffersContentProgressBar;

    @NonNull
    public final AppCompatTextView updateOffersContentSubtitleTv;

    @NonNull
    public final AppCompatTextView updateOffersContentTitleTv;

    /**
     * Stores the references without checking them; bind has already rejected null for every
     * argument before calling this.
     */
    private BeaconsOffersSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appbar,
            @NonNull AppCompatTextView changeOffersCategoriesTv,
            @NonNull AppCompatImageView changeReceivedOffersLimitStepIv,
            @NonNull AppCompatTextView changeReceivedOffersLimitStepTv,
            @NonNull AppCompatTextView otherSectionTitleTv,
            @NonNull AppCompatTextView receiveOffersLimit1Tv,
            @NonNull AppCompatTextView receiveOffersLimit2Tv,
            @NonNull AppCompatTextView receiveOffersLimitStepTv,
            @NonNull Group receiveOffersLimitStepValues,
            @NonNull AppCompatTextView receiveOffersSectionTitleTv,
            @NonNull View updateOffersContentLayout, @NonNull ProgressBar updateOffersContentProgressBar,
            @NonNull AppCompatTextView updateOffersContentSubtitleTv,
            @NonNull AppCompatTextView updateOffersContentTitleTv) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.changeOffersCategoriesTv = changeOffersCategoriesTv;
        this.changeReceivedOffersLimitStepIv = changeReceivedOffersLimitStepIv;
        this.changeReceivedOffersLimitStepTv = changeReceivedOffersLimitStepTv;
        this.otherSectionTitleTv = otherSectionTitleTv;
        this.receiveOffersLimit1Tv = receiveOffersLimit1Tv;
        this.receiveOffersLimit2Tv = receiveOffersLimit2Tv;
        this.receiveOffersLimitStepTv = receiveOffersLimitStepTv;
        this.receiveOffersLimitStepValues = receiveOffersLimitStepValues;
        this.receiveOffersSectionTitleTv = receiveOffersSectionTitleTv;
        this.updateOffersContentLayout = updateOffersContentLayout;
        this.updateOffersContentProgressBar = updateOffersContentProgressBar;
        this.updateOffersContentSubtitleTv = updateOffersContentSubtitleTv;
        this.updateOffersContentTitleTv = updateOffersContentTitleTv;
    }

    /**
     * Returns the same object that bind received as rootView, not a copy or a wrapper.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
     * container, and the root is left detached for the caller to place.
     */
    @NonNull
    public static BeaconsOffersSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets LayoutInflater build layout parameters for the root. attachToParent
     * true requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static BeaconsOffersSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value equal to the inflated root; with true
        // LayoutInflater would return the parent instead, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.beacons_offers_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants, not rootView itself. It throws NullPointerException naming
     * the first absent ID, or ClassCastException if every child is found but rootView is not a
     * ConstraintLayout.
     */
    @NonNull
    public static BeaconsOffersSettingsBinding bind(@NonNull View rootView) {
        // Always holds the ID just tried, so after a break it still names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the single error path after it.
        // Falling off the end cannot happen, because the block ends with a return.
        missingId: {
            id = R.id.appbar;
            AppBar appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.changeOffersCategoriesTv;
            AppCompatTextView changeOffersCategoriesTv = ViewBindings.findChildViewById(rootView, id);
            if (changeOffersCategoriesTv == null) {
                break missingId;
            }

            id = R.id.changeReceivedOffersLimitStepIv;
            AppCompatImageView changeReceivedOffersLimitStepIv = ViewBindings.findChildViewById(rootView, id);
            if (changeReceivedOffersLimitStepIv == null) {
                break missingId;
            }

            id = R.id.changeReceivedOffersLimitStepTv;
            AppCompatTextView changeReceivedOffersLimitStepTv = ViewBindings.findChildViewById(rootView, id);
            if (changeReceivedOffersLimitStepTv == null) {
                break missingId;
            }

            id = R.id.otherSectionTitleTv;
            AppCompatTextView otherSectionTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (otherSectionTitleTv == null) {
                break missingId;
            }

            id = R.id.receiveOffersLimit1Tv;
            AppCompatTextView receiveOffersLimit1Tv = ViewBindings.findChildViewById(rootView, id);
            if (receiveOffersLimit1Tv == null) {
                break missingId;
            }

            id = R.id.receiveOffersLimit2Tv;
            AppCompatTextView receiveOffersLimit2Tv = ViewBindings.findChildViewById(rootView, id);
            if (receiveOffersLimit2Tv == null) {
                break missingId;
            }

            id = R.id.receiveOffersLimitStepTv;
            AppCompatTextView receiveOffersLimitStepTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveOffersLimitStepTv == null) {
                break missingId;
            }

            id = R.id.receiveOffersLimitStepValues;
            Group receiveOffersLimitStepValues = ViewBindings.findChildViewById(rootView, id);
            if (receiveOffersLimitStepValues == null) {
                break missingId;
            }

            id = R.id.receiveOffersSectionTitleTv;
            AppCompatTextView receiveOffersSectionTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveOffersSectionTitleTv == null) {
                break missingId;
            }

            id = R.id.updateOffersContentLayout;
            View updateOffersContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (updateOffersContentLayout == null) {
                break missingId;
            }

            id = R.id.updateOffersContentProgressBar;
            ProgressBar updateOffersContentProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (updateOffersContentProgressBar == null) {
                break missingId;
            }

            id = R.id.updateOffersContentSubtitleTv;
            AppCompatTextView updateOffersContentSubtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (updateOffersContentSubtitleTv == null) {
                break missingId;
            }

            id = R.id.updateOffersContentTitleTv;
            AppCompatTextView updateOffersContentTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (updateOffersContentTitleTv == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null views. The cast comes after
            // every check, so a missing child is reported ahead of a wrong root type.
            return new BeaconsOffersSettingsBinding((ConstraintLayout) rootView, appbar,
                    changeOffersCategoriesTv, changeReceivedOffersLimitStepIv,
                    changeReceivedOffersLimitStepTv, otherSectionTitleTv, receiveOffersLimit1Tv,
                    receiveOffersLimit2Tv, receiveOffersLimitStepTv, receiveOffersLimitStepValues,
                    receiveOffersSectionTitleTv, updateOffersContentLayout,
                    updateOffersContentProgressBar, updateOffersContentSubtitleTv,
                    updateOffersContentTitleTv);
        }
        // Turns the numeric ID into its resource name for the message. For example, if appbar is
        // present but the progress bar is absent, id still equals
        // R.id.updateOffersContentProgressBar here. The message then names that entry, and the
        // three lookups after it are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
