/*
 * Binds mc_selected_color_filter_option, a layout made of one AppCompatTextView that is exposed
 * both as the root and as selectedColorOptionTv; no child lookups happen, so binding cannot fail
 * on a missing id.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.valsarex.R;

public final class McSelectedColorFilterOptionBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView selectedColorOptionTv;

    private McSelectedColorFilterOptionBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView selectedColorOptionTv) {
        this.rootView = rootView;
        this.selectedColorOptionTv = selectedColorOptionTv;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static McSelectedColorFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, leaving the root's layout parameters unresolved until
        // someone attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McSelectedColorFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done here rather than by the inflater, so the value passed to bind is the
        // inflated view itself; a null parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.mc_selected_color_filter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McSelectedColorFilterOptionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields refer to the same view object, and the view must be an AppCompatTextView or
        // the cast throws.
        AppCompatTextView selectedColorOptionTv = (AppCompatTextView) rootView;
        return new McSelectedColorFilterOptionBinding((AppCompatTextView) rootView, selectedColorOptionTv);
    }
}
