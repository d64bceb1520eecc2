/*
 * Binds mc_warning, a LinearLayout root holding one TextView named msg, either by inflating the
 * layout or by wrapping a view that is already inflated.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McWarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView msg;

    private McWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView msg) {
        this.rootView = rootView;
        this.msg = msg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static McWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the inflated LinearLayout, not the parent, reaches bind;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.mc_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McWarningBinding bind(@NonNull View rootView) {
        // With a single child to check there is no labelled block: a missing msg throws at once
        // with that id's resource name, and the root must be a LinearLayout for the final cast to
        // pass.
        int id = R.id.msg;
        TextView msg = ViewBindings.findChildViewById(rootView, id);
        if (msg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new McWarningBinding((LinearLayout) rootView, msg);
    }
}
