/*
 * Binds the bs_onboarding layout: a ConstraintLayout root holding two AppCompatTextView children,
 * an image view and a PrimaryButton. inflate produces the tree and passes it to bind, which
 * resolves the four children by id in a fixed order before the constructor runs. The first id not
 * found ends the lookups and is reported by resource name in a NullPointerException, so a returned
 * binding never has a null field.
 */
package ua.com.garralor.barcodescanner.databinding;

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


import ua.com.garralor.barcodescanner.R;
import ua.com.garralor.common.view.PrimaryButton;

public final class BsOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView descriptionTv;

    /**
     * PrimaryButton comes from the ua.com.garralor.common.view package; the view the layout
     * declares under this id must be that class or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final PrimaryButton discoverScannerBtn;

    @NonNull
    public final AppCompatImageView onboardingIv;

    @NonNull
    public final AppCompatTextView titleTv;

    private BsOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView descriptionTv, @NonNull PrimaryButton discoverScannerBtn,
            @NonNull AppCompatImageView onboardingIv, @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.descriptionTv = descriptionTv;
        this.discoverScannerBtn = discoverScannerBtn;
        this.onboardingIv = onboardingIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here means the inflater never attaches; attachToParent is handled separately
        // below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.bs_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsOnboardingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.descriptionTv;
            AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            // Example: if descriptionTv is found but this lookup returns null, id holds
            // R.id.discoverScannerBtn at the throw, and onboardingIv and titleTv are never looked
            // up.
            id = R.id.discoverScannerBtn;
            PrimaryButton discoverScannerBtn = ViewBindings.findChildViewById(rootView, id);
            if (discoverScannerBtn == null) {
                break missingId;
            }

            id = R.id.onboardingIv;
            AppCompatImageView onboardingIv = ViewBindings.findChildViewById(rootView, id);
            if (onboardingIv == null) {
                break missingId;
            }

            // descriptionTv and titleTv share a type, so swapping their ids would still compile
            // yet bind each field to the other view.
            id = R.id.titleTv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only once all four lookups succeed; the cast requires the layout's top view
            // to be a ConstraintLayout.
            return new BsOnboardingBinding((ConstraintLayout) rootView, descriptionTv,
                    discoverScannerBtn, onboardingIv, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
