/*
 * Turns the mc_widget_delivery_and_payment_info layout into a typed holder, either by inflating it
 * through inflate or by wrapping an existing view through bind, which does no lookup by id.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.valsarex.R;

/**
 * Binding for a layout consisting only of a TextView, exposed both as the root and as
 * valsarexDeliveryAndPaymentTv.
 */
public final class McWidgetDeliveryAndPaymentInfoBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView valsarexDeliveryAndPaymentTv;

    private McWidgetDeliveryAndPaymentInfoBinding(@NonNull TextView rootView,
            @NonNull TextView valsarexDeliveryAndPaymentTv) {
        this.rootView = rootView;
        this.valsarexDeliveryAndPaymentTv = valsarexDeliveryAndPaymentTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static McWidgetDeliveryAndPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and does not attach, so the caller places
        // the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McWidgetDeliveryAndPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating keeps the inflated TextView as the value given to
        // bind, because an inflater that attaches returns the parent instead; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.mc_widget_delivery_and_payment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McWidgetDeliveryAndPaymentInfoBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming rootView; any other view that
        // is not a TextView fails in the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView valsarexDeliveryAndPaymentTv = (TextView) rootView;
        return new McWidgetDeliveryAndPaymentInfoBinding((TextView) rootView, valsarexDeliveryAndPaymentTv);
    }
}
