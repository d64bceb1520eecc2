/*
 * Binds the children of an already inflated view; the class has no inflate method, and in the
 * shown code ProductsSearchBinding calls bind with the view it finds under
 * productSearchMapErrorView. bind looks up six children in a fixed order and throws on the first
 * one that is missing, naming its id, so a binding is never built with a null field.
 */
package ua.com.garralor.products.databinding;

import ua.com.garralor.products.R;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.PrimaryButton;

public final class ProductsMapLoadingErrorBinding implements ViewBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatTextView noDataErrorDesc;
    @NonNull
    public final ProgressBar noDataProgress;
    @NonNull
    public final PrimaryButton noDataRetryButton;
    @NonNull
    public final Group noMapData;
    @NonNull
    public final AppCompatImageView noMapImage;
    @NonNull
    private final ConstraintLayout rootView;

    private ProductsMapLoadingErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull AppCompatTextView noDataErrorDesc, @NonNull ProgressBar noDataProgress, @NonNull PrimaryButton noDataRetryButton, @NonNull Group noMapData, @NonNull AppCompatImageView noMapImage) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.noDataErrorDesc = noDataErrorDesc;
        this.noDataProgress = noDataProgress;
        this.noDataRetryButton = noDataRetryButton;
        this.noMapData = noMapData;
        this.noMapImage = noMapImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductsMapLoadingErrorBinding bind(@NonNull View rootView) {
        // Example: if guideline and noDataErrorDesc are found but noDataProgress is not, the throw
        // under that lookup fires with i equal to R.id.noDataProgress, and the three later lookups
        // never run.
        int i = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.noDataErrorDesc;
        AppCompatTextView noDataErrorDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.noDataErrorDesc);
        if (noDataErrorDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.noDataProgress;
        ProgressBar noDataProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.noDataProgress);
        if (noDataProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.noDataRetryButton;
        PrimaryButton noDataRetryButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, R.id.noDataRetryButton);
        if (noDataRetryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.noMapData;
        Group noMapData = (Group) ViewBindings.findChildViewById(rootView, R.id.noMapData);
        if (noMapData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.noMapImage;
        AppCompatImageView noMapImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.noMapImage);
        if (noMapImage != null) {
            // The root is cast only after all six lookups succeed, so a missing child is reported
            // before a wrong root type could raise ClassCastException.
            return new ProductsMapLoadingErrorBinding((ConstraintLayout) rootView, guideline, noDataErrorDesc, noDataProgress, noDataRetryButton, noMapData, noMapImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
