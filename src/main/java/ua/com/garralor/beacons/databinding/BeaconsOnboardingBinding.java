/*
 * Binds the beacons_onboarding layout. inflate hands the inflated root to bind, which looks up
 * four required children by ID in declaration order. bind either builds the object or throws
 * naming the first child that is absent, and the root must be a ConstraintLayout because it is
 * cast when constructing.
 */
package ua.com.garralor.beacons.databinding;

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

import ua.com.garralor.beacons.R;
import ua.com.garralor.common.view.PrimaryButton;

public final class BeaconsOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView descriptionTv;

    /**
     * Typed as the project's PrimaryButton, so the view found under this ID must be that class for
     * the assignment in bind to succeed.
     */
    @NonNull
    public final PrimaryButton discoverOffersBtn;

    @NonNull
    public final AppCompatImageView onboardingIv;

    @NonNull
    public final AppCompatTextView titleTv;

    private BeaconsOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView descriptionTv, @NonNull PrimaryButton discoverOffersBtn,
            @NonNull AppCompatImageView onboardingIv, @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.descriptionTv = descriptionTv;
        this.discoverOffersBtn = discoverOffersBtn;
        this.onboardingIv = onboardingIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeaconsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeaconsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root equal to the layout's
        // own root, which is what bind has to search and cast.
        View root = inflater.inflate(R.layout.beacons_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeaconsOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the shared error path below, with id still set to the ID
        // that was missing.
        missingId: {
            id = R.id.descriptionTv;
            AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.discoverOffersBtn;
            PrimaryButton discoverOffersBtn = ViewBindings.findChildViewById(rootView, id);
            if (discoverOffersBtn == null) {
                break missingId;
            }

            id = R.id.onboardingIv;
            AppCompatImageView onboardingIv = ViewBindings.findChildViewById(rootView, id);
            if (onboardingIv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Runs only when all four lookups succeeded. If several views are missing, only the
            // first in check order is reported; for example, with both descriptionTv and titleTv
            // absent, the message names descriptionTv.
            return new BeaconsOnboardingBinding((ConstraintLayout) rootView, descriptionTv,
                    discoverOffersBtn, onboardingIv, titleTv);
        }
        // The name comes from the view's own Resources, so the message shows the resource entry
        // rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
