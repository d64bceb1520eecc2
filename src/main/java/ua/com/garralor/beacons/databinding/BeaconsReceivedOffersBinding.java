/*
 * Binds the beacons_received_offers layout, whose root is a CoordinatorLayout. bind looks up
 * eleven required descendants by ID and takes a twelfth reference directly from the root. It stops
 * and throws at the first absent ID. When all lookups succeed, it passes the root, cast once as
 * rootView and once as receivedOffersContainer, to the private constructor. inflate feeds bind the
 * freshly inflated root.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import ua.com.garralor.beacons.R;

/**
 * bind builds instances only when the root is a CoordinatorLayout and every required child is
 * present.
 */
public final class BeaconsReceivedOffersBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A FragmentContainerView only hosts a fragment; the fragment inside it is managed through a
     * FragmentManager, not through this field.
     */
    @NonNull
    public final FragmentContainerView constraintsInfoFc;

    @NonNull
    public final TextView emptyDescTv;

    @NonNull
    public final ImageView emptyIv;

    @NonNull
    public final LinearLayout emptyL;

    @NonNull
    public final CardView receiveMoreOffersBg;

    @NonNull
    public final Button receiveMoreOffersBtn;

    @NonNull
    public final TextView receiveMoreOffersQuestion;

    @NonNull
    public final TextView receiveMoreOffersTitle;

    /**
     * Refers to the very same object as rootView, so changes made through either reference affect
     * one view.
     */
    @NonNull
    public final CoordinatorLayout receivedOffersContainer;

    /**
     * An Epoxy RecyclerView, which takes its content from Epoxy models rather than from a plain
     * adapter.
     */
    @NonNull
    public final EpoxyRecyclerView receivedOffersRv;

    @NonNull
    public final LinearLayout scanOfferContentL;

    @NonNull
    public final AppBarLayout scanOfferL;

    private BeaconsReceivedOffersBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FragmentContainerView constraintsInfoFc, @NonNull TextView emptyDescTv,
            @NonNull ImageView emptyIv, @NonNull LinearLayout emptyL,
            @NonNull CardView receiveMoreOffersBg, @NonNull Button receiveMoreOffersBtn,
            @NonNull TextView receiveMoreOffersQuestion, @NonNull TextView receiveMoreOffersTitle,
            @NonNull CoordinatorLayout receivedOffersContainer,
            @NonNull EpoxyRecyclerView receivedOffersRv, @NonNull LinearLayout scanOfferContentL,
            @NonNull AppBarLayout scanOfferL) {
        this.rootView = rootView;
        this.constraintsInfoFc = constraintsInfoFc;
        this.emptyDescTv = emptyDescTv;
        this.emptyIv = emptyIv;
        this.emptyL = emptyL;
        this.receiveMoreOffersBg = receiveMoreOffersBg;
        this.receiveMoreOffersBtn = receiveMoreOffersBtn;
        this.receiveMoreOffersQuestion = receiveMoreOffersQuestion;
        this.receiveMoreOffersTitle = receiveMoreOffersTitle;
        this.receivedOffersContainer = receivedOffersContainer;
        this.receivedOffersRv = receivedOffersRv;
        this.scanOfferContentL = scanOfferContentL;
        this.scanOfferL = scanOfferL;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeaconsReceivedOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeaconsReceivedOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the inflated root itself. bind relies on that
        // both to search the root's children and to take receivedOffersContainer from the root.
        View root = inflater.inflate(R.layout.beacons_received_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeaconsReceivedOffersBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so a break leaves it pointing at the missing view for
        // the error message.
        missingId: {
            id = R.id.constraintsInfoFc;
            FragmentContainerView constraintsInfoFc = ViewBindings.findChildViewById(rootView, id);
            if (constraintsInfoFc == null) {
                break missingId;
            }

            id = R.id.emptyDescTv;
            TextView emptyDescTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyDescTv == null) {
                break missingId;
            }

            id = R.id.emptyIv;
            ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
            if (emptyIv == null) {
                break missingId;
            }

            id = R.id.emptyL;
            LinearLayout emptyL = ViewBindings.findChildViewById(rootView, id);
            if (emptyL == null) {
                break missingId;
            }

            id = R.id.receiveMoreOffersBg;
            CardView receiveMoreOffersBg = ViewBindings.findChildViewById(rootView, id);
            if (receiveMoreOffersBg == null) {
                break missingId;
            }

            id = R.id.receiveMoreOffersBtn;
            Button receiveMoreOffersBtn = ViewBindings.findChildViewById(rootView, id);
            if (receiveMoreOffersBtn == null) {
                break missingId;
            }

            id = R.id.receiveMoreOffersQuestion;
            TextView receiveMoreOffersQuestion = ViewBindings.findChildViewById(rootView, id);
            if (receiveMoreOffersQuestion == null) {
                break missingId;
            }

            id = R.id.receiveMoreOffersTitle;
            TextView receiveMoreOffersTitle = ViewBindings.findChildViewById(rootView, id);
            if (receiveMoreOffersTitle == null) {
                break missingId;
            }

            // Filled from the root instead of a lookup, because findChildViewById only searches
            // below the root. The cast sits before the last three lookups, so a root that is not a
            // CoordinatorLayout throws ClassCastException even when receivedOffersRv or the scan
            // views are also missing.
            CoordinatorLayout receivedOffersContainer = (CoordinatorLayout) rootView;

            id = R.id.receivedOffersRv;
            EpoxyRecyclerView receivedOffersRv = ViewBindings.findChildViewById(rootView, id);
            if (receivedOffersRv == null) {
                break missingId;
            }

            id = R.id.scanOfferContentL;
            LinearLayout scanOfferContentL = ViewBindings.findChildViewById(rootView, id);
            if (scanOfferContentL == null) {
                break missingId;
            }

            id = R.id.scanOfferL;
            AppBarLayout scanOfferL = ViewBindings.findChildViewById(rootView, id);
            if (scanOfferL == null) {
                break missingId;
            }

            // rootView is passed twice, so getRoot and receivedOffersContainer return the same
            // object.
            return new BeaconsReceivedOffersBinding((CoordinatorLayout) rootView,
                    constraintsInfoFc, emptyDescTv, emptyIv, emptyL, receiveMoreOffersBg,
                    receiveMoreOffersBtn, receiveMoreOffersQuestion, receiveMoreOffersTitle,
                    receivedOffersContainer, receivedOffersRv, scanOfferContentL, scanOfferL);
        }
        // For example, if only scanOfferL is absent, the first ten lookups and the root cast have
        // already succeeded. id equals R.id.scanOfferL, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
