/*
 * Binds the mc_select_address layout: a ConstraintLayout root holding a radio button, a title
 * text, a delivery-type image and a delivery-type text. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view they already have. bind
 * resolves all four children before building the object, so any instance holds non-null
 * references, and a missing child ends in a NullPointerException naming that id.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McSelectAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton addressRb;

    @NonNull
    public final TextView addressTitleTv;

    @NonNull
    public final ImageFilterView deliveryTypeIv;

    @NonNull
    public final TextView deliveryTypeTv;

    private McSelectAddressBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton addressRb,
            @NonNull TextView addressTitleTv, @NonNull ImageFilterView deliveryTypeIv,
            @NonNull TextView deliveryTypeTv) {
        this.rootView = rootView;
        this.addressRb = addressRb;
        this.addressTitleTv = addressTitleTv;
        this.deliveryTypeIv = deliveryTypeIv;
        this.deliveryTypeTv = deliveryTypeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static McSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container until a caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attach set it returns the parent
        // instead of the inflated root, and bind would then cast the wrong view; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.mc_select_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McSelectAddressBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error after it, and id
        // keeps the last id tried; with addressRb found and addressTitleTv absent, for example,
        // the message names addressTitleTv.
        missingId: {
            id = R.id.addressRb;
            RadioButton addressRb = ViewBindings.findChildViewById(rootView, id);
            if (addressRb == null) {
                break missingId;
            }

            id = R.id.addressTitleTv;
            TextView addressTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTitleTv == null) {
                break missingId;
            }

            id = R.id.deliveryTypeIv;
            ImageFilterView deliveryTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTypeIv == null) {
                break missingId;
            }

            id = R.id.deliveryTypeTv;
            TextView deliveryTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTypeTv == null) {
                break missingId;
            }

            return new McSelectAddressBinding((ConstraintLayout) rootView, addressRb,
                    addressTitleTv, deliveryTypeIv, deliveryTypeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
