/*
 * Binds the beacons_received_offers_tab layout, whose LinearLayout root holds an image view and a
 * text view. bind checks that both exist and then builds the object, or throws with the resource
 * name of the first one missing.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;

public final class BeaconsReceivedOffersTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView newOffersMarkerIv;

    /**
     * Looked up by the platform ID android.R.id.text1, not by an ID from this module's R.
     */
    @NonNull
    public final TextView text1;

    private BeaconsReceivedOffersTabBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView newOffersMarkerIv, @NonNull TextView text1) {
        this.rootView = rootView;
        this.newOffersMarkerIv = newOffersMarkerIv;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeaconsReceivedOffersTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeaconsReceivedOffersTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so root is the LinearLayout that bind casts; with true,
        // LayoutInflater would return the parent.
        View root = inflater.inflate(R.layout.beacons_received_offers_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeaconsReceivedOffersTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.newOffersMarkerIv;
            ImageView newOffersMarkerIv = ViewBindings.findChildViewById(rootView, id);
            if (newOffersMarkerIv == null) {
                break missingId;
            }

            // A framework ID, not a module one. If this view is absent, getResourceName below
            // resolves the name from the platform's resources.
            id = android.R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new BeaconsReceivedOffersTabBinding((LinearLayout) rootView,
                    newOffersMarkerIv, text1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
