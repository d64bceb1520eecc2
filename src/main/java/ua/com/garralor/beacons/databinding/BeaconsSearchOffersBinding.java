/*
 * Binds the beacons_search_offers layout. Two of its regions come back as their own binding
 * objects rather than plain views. bind walks the required IDs in order. For each nested region it
 * first finds the container view, then passes it to that region's binding class bind and keeps the
 * result. Any absent ID stops the walk and throws with that ID's resource name. Otherwise the
 * root, cast to ConstraintLayout, and all nine references go to the private constructor.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ua.com.garralor.beacons.R;

public final class BeaconsSearchOffersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding, not a View; the region's inner views are reached through this object's own
     * fields.
     */
    @NonNull
    public final ViewSearchOffersEmptyBinding searchEmptyResult;

    @NonNull
    public final ViewSearchOffersNoResultBinding searchNoResult;

    @NonNull
    public final AppCompatImageButton searchOfferClear;

    @NonNull
    public final AppBarLayout searchOffersAppbar;

    @NonNull
    public final AppCompatImageView searchOffersBackIv;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View searchOffersBackgroundView;

    @NonNull
    public final FrameLayout searchOffersContentContainer;

    @NonNull
    public final AppCompatEditText searchOffersEt;

    /**
     * A plain RecyclerView, so the caller must attach an adapter and a layout manager to it.
     */
    @NonNull
    public final RecyclerView searchOffersRv;

    private BeaconsSearchOffersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewSearchOffersEmptyBinding searchEmptyResult,
            @NonNull ViewSearchOffersNoResultBinding searchNoResult,
            @NonNull AppCompatImageButton searchOfferClear, @NonNull AppBarLayout searchOffersAppbar,
            @NonNull AppCompatImageView searchOffersBackIv, @NonNull View searchOffersBackgroundView,
            @NonNull FrameLayout searchOffersContentContainer,
            @NonNull AppCompatEditText searchOffersEt, @NonNull RecyclerView searchOffersRv) {
        this.rootView = rootView;
        this.searchEmptyResult = searchEmptyResult;
        this.searchNoResult = searchNoResult;
        this.searchOfferClear = searchOfferClear;
        this.searchOffersAppbar = searchOffersAppbar;
        this.searchOffersBackIv = searchOffersBackIv;
        this.searchOffersBackgroundView = searchOffersBackgroundView;
        this.searchOffersContentContainer = searchOffersContentContainer;
        this.searchOffersEt = searchOffersEt;
        this.searchOffersRv = searchOffersRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeaconsSearchOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeaconsSearchOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so root is the inflated ConstraintLayout that bind searches and
        // casts.
        View root = inflater.inflate(R.layout.beacons_search_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeaconsSearchOffersBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so a break reports the view that was absent.
        missingId: {
            id = R.id.searchEmptyResult;
            // Looked up as a plain View, because only the region's root is needed here; its typed
            // children come from the nested bind on the next step.
            View searchEmptyResult = ViewBindings.findChildViewById(rootView, id);
            if (searchEmptyResult == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null. It runs
            // before the searchNoResult lookup, so anything it does happens before the later
            // checks.
            ViewSearchOffersEmptyBinding binding_searchEmptyResult = ViewSearchOffersEmptyBinding.bind(searchEmptyResult);

            id = R.id.searchNoResult;
            View searchNoResult = ViewBindings.findChildViewById(rootView, id);
            if (searchNoResult == null) {
                break missingId;
            }
            // Same pattern as the empty-result region: the container is found, checked and then
            // wrapped, and the wrapper is stored instead of the container view.
            ViewSearchOffersNoResultBinding binding_searchNoResult = ViewSearchOffersNoResultBinding.bind(searchNoResult);

            id = R.id.searchOfferClear;
            AppCompatImageButton searchOfferClear = ViewBindings.findChildViewById(rootView, id);
            if (searchOfferClear == null) {
                break missingId;
            }

            id = R.id.searchOffersAppbar;
            AppBarLayout searchOffersAppbar = ViewBindings.findChildViewById(rootView, id);
            if (searchOffersAppbar == null) {
                break missingId;
            }

            id = R.id.searchOffersBackIv;
            AppCompatImageView searchOffersBackIv = ViewBindings.findChildViewById(rootView, id);
            if (searchOffersBackIv == null) {
                break missingId;
            }

            id = R.id.searchOffersBackgroundView;
            View searchOffersBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (searchOffersBackgroundView == null) {
                break missingId;
            }

            id = R.id.searchOffersContentContainer;
            FrameLayout searchOffersContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchOffersContentContainer == null) {
                break missingId;
            }

            id = R.id.searchOffersEt;
            AppCompatEditText searchOffersEt = ViewBindings.findChildViewById(rootView, id);
            if (searchOffersEt == null) {
                break missingId;
            }

            id = R.id.searchOffersRv;
            RecyclerView searchOffersRv = ViewBindings.findChildViewById(rootView, id);
            if (searchOffersRv == null) {
                break missingId;
            }

            // The constructor receives the two nested binding objects, not the container views
            // found above, so the containers themselves are not held by this object.
            return new BeaconsSearchOffersBinding((ConstraintLayout) rootView,
                    binding_searchEmptyResult, binding_searchNoResult, searchOfferClear,
                    searchOffersAppbar, searchOffersBackIv, searchOffersBackgroundView,
                    searchOffersContentContainer, searchOffersEt, searchOffersRv);
        }
        // For example, if searchOffersEt is absent, both nested regions have already been bound.
        // The message names R.id.searchOffersEt, and searchOffersRv is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
