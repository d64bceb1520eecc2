/*
 * Binds a ConstraintLayout panel holding a guideline, an image, a title text, a description text
 * and a constraint Group. It has no inflate method, so it is obtained only through bind on an
 * existing view, as CdsCatalogsBinding does for its nested panel. bind resolves each child by id
 * and fails on the first one missing.
 */
package ua.com.garralor.discount.catalog.databinding;

import ua.com.garralor.discount.catalog.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class CdsNoCatalogsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView noDiscountsErrorDesc;

    @NonNull
    public final AppCompatTextView noDiscountsErrorTitle;

    @NonNull
    public final AppCompatImageView noDiscountsImage;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
     * shows or hides several panel views at once. Which views it covers is set in the layout.
     */
    @NonNull
    public final Group noMapData;

    private CdsNoCatalogsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline,
            @NonNull AppCompatTextView noDiscountsErrorDesc,
            @NonNull AppCompatTextView noDiscountsErrorTitle,
            @NonNull AppCompatImageView noDiscountsImage,
            @NonNull Group noMapData) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.noDiscountsErrorDesc = noDiscountsErrorDesc;
        this.noDiscountsErrorTitle = noDiscountsErrorTitle;
        this.noDiscountsImage = noDiscountsImage;
        this.noMapData = noMapData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CdsNoCatalogsBinding bind(@NonNull View rootView) {
        int id;
        // As in the other bindings, id keeps the last id looked up. A break therefore reports the
        // first absent view among the five, checked in the order guideline, description, title,
        // image, group.
        missingId:
        {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.noDiscountsErrorDesc;
            AppCompatTextView noDiscountsErrorDesc = ViewBindings.findChildViewById(rootView, id);
            if (noDiscountsErrorDesc == null) {
                break missingId;
            }

            id = R.id.noDiscountsErrorTitle;
            AppCompatTextView noDiscountsErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (noDiscountsErrorTitle == null) {
                break missingId;
            }

            id = R.id.noDiscountsImage;
            AppCompatImageView noDiscountsImage = ViewBindings.findChildViewById(rootView, id);
            if (noDiscountsImage == null) {
                break missingId;
            }

            id = R.id.noMapData;
            Group noMapData = ViewBindings.findChildViewById(rootView, id);
            if (noMapData == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five children are found. Any
            // other root type throws ClassCastException here.
            return new CdsNoCatalogsBinding((ConstraintLayout) rootView, guideline, noDiscountsErrorDesc,
                    noDiscountsErrorTitle, noDiscountsImage, noMapData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
