/*
 * Binds the fb_warning_menu_bottom layout: a ConstraintLayout root with a title text view and two
 * icon-and-switch pairs, locationIv with locationSw and refreshDataIv with refreshDataSw, the
 * switches being NonSwipeableSwitchCompat views. Instances come only from bind, called directly or
 * through inflate. bind returns an instance only after all five children are found by ID, and
 * otherwise throws, naming the first one missing.
 */
package ua.com.garralor.welvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.client.custom.NonSwipeableSwitchCompat;
import ua.com.garralor.welvinix.R;

public final class FbWarningMenuBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView locationIv;
    @NonNull
    public final NonSwipeableSwitchCompat locationSw;
    @NonNull
    public final AppCompatImageView refreshDataIv;
    @NonNull
    public final NonSwipeableSwitchCompat refreshDataSw;
    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * Private, so every instance passes through bind's null checks before any field is set.
     */
    private FbWarningMenuBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView locationIv,
            @NonNull NonSwipeableSwitchCompat locationSw,
            @NonNull AppCompatImageView refreshDataIv,
            @NonNull NonSwipeableSwitchCompat refreshDataSw,
            @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.locationIv = locationIv;
        this.locationSw = locationSw;
        this.refreshDataIv = refreshDataIv;
        this.refreshDataSw = refreshDataSw;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FbWarningMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is its own ConstraintLayout root,
        // as bind requires. parent must be non-null when attachToParent is true, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.fb_warning_menu_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FbWarningMenuBottomBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after a failed lookup it still identifies which
        // view was absent.
        int id;
        // Any null lookup breaks out of this block, skipping the constructor and reaching the
        // throw below.
        missingId: {
            id = R.id.locationIv;
            AppCompatImageView locationIv = ViewBindings.findChildViewById(rootView, id);
            if (locationIv == null) {
                break missingId;
            }

            id = R.id.locationSw;
            // The result is cast to NonSwipeableSwitchCompat on assignment, so a plain switch or
            // any other view with this ID throws ClassCastException rather than returning null.
            NonSwipeableSwitchCompat locationSw = ViewBindings.findChildViewById(rootView, id);
            if (locationSw == null) {
                break missingId;
            }

            id = R.id.refreshDataIv;
            AppCompatImageView refreshDataIv = ViewBindings.findChildViewById(rootView, id);
            if (refreshDataIv == null) {
                break missingId;
            }

            id = R.id.refreshDataSw;
            NonSwipeableSwitchCompat refreshDataSw = ViewBindings.findChildViewById(rootView, id);
            if (refreshDataSw == null) {
                break missingId;
            }

            id = R.id.titleTv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all five children were found.
            return new FbWarningMenuBottomBinding((ConstraintLayout) rootView, locationIv, locationSw,
                    refreshDataIv, refreshDataSw, titleTv);
        }
        // Converts the failing ID to its resource name, so the message ends in, for example,
        // id/refreshDataSw when that switch is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
