/*
 * Binds the main_page_category layout, a LinearLayout root holding an icon ImageView and a title
 * TextView. Both inflate overloads reduce to bind, which checks the two ids in order and builds
 * the binding only if both views are found.
 */
package ua.com.garralor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.main.R;

public final class MainPageCategoryBinding implements ViewBinding {
    /**
     * Same view that was passed to bind. getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView titleTv;

    private MainPageCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.main_page_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPageCategoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        missingId: {
            // iconIv is checked first, so if both views are missing the message names iconIv.
            id = R.id.iconIv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root, and any other root type throws
            // ClassCastException here.
            return new MainPageCategoryBinding((LinearLayout) rootView, iconIv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
