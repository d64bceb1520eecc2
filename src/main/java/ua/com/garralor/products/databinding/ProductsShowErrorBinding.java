/*
 * Binds the error sub-layout shown inside the products screen. bind looks up four required
 * children under the given root and stores them, together with the root cast to ConstraintLayout,
 * in final fields. ProductsShowBinding gets an instance by calling bind on the included view it
 * found, so the binding wraps views that already exist. A missing child ends bind with a
 * NullPointerException naming that id.
 */
package ua.com.garralor.products.databinding;

import ua.com.garralor.products.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ProductsShowErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView noDataErrorDesc;

    @NonNull
    public final Group noMapData;

    @NonNull
    public final AppCompatImageView noMapImage;

    private ProductsShowErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull AppCompatTextView noDataErrorDesc, @NonNull Group noMapData,
            @NonNull AppCompatImageView noMapImage) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.noDataErrorDesc = noDataErrorDesc;
        this.noMapData = noMapData;
        this.noMapImage = noMapImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductsShowErrorBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Each null result breaks to the throw below with id still set to the view that was not
        // found; if all four are present, the binding is returned.
        missingId: {
            id = R.id.guideline;
            // Searches only the descendants of rootView, so views elsewhere on the screen with the
            // same id are not matched.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.noDataErrorDesc;
            AppCompatTextView noDataErrorDesc = ViewBindings.findChildViewById(rootView, id);
            if (noDataErrorDesc == null) {
                break missingId;
            }

            id = R.id.noMapData;
            Group noMapData = ViewBindings.findChildViewById(rootView, id);
            if (noMapData == null) {
                break missingId;
            }

            id = R.id.noMapImage;
            AppCompatImageView noMapImage = ViewBindings.findChildViewById(rootView, id);
            if (noMapImage == null) {
                break missingId;
            }

            // The cast needs the included layout's root to be a ConstraintLayout; any other type
            // throws ClassCastException.
            return new ProductsShowErrorBinding((ConstraintLayout) rootView, guideline,
                    noDataErrorDesc, noMapData, noMapImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
