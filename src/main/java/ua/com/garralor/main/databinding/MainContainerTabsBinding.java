/*
 * Gives typed access to the views of the main_container_tabs layout: a ConstraintLayout root
 * holding two ImageViews and two TextViews. Both inflate overloads end in bind. bind resolves each
 * child by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. Two of the four views use platform ids, android.R.id.icon
 * and android.R.id.text1, and the other two use ids from the app's own R class.
 */
package ua.com.garralor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.main.R;

/**
 * Only bind creates instances, because the constructor is private. All fields are final, so a
 * binding always refers to the one view tree it was built from.
 */
public final class MainContainerTabsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView navigationTabAdditionalInfoIv;

    @NonNull
    public final TextView navigationTabAdditionalInfoTv;

    @NonNull
    public final TextView text1;

    private MainContainerTabsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView navigationTabAdditionalInfoIv,
            @NonNull TextView navigationTabAdditionalInfoTv, @NonNull TextView text1) {
        this.rootView = rootView;
        this.icon = icon;
        this.navigationTabAdditionalInfoIv = navigationTabAdditionalInfoIv;
        this.navigationTabAdditionalInfoTv = navigationTabAdditionalInfoTv;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainContainerTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainContainerTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, so that inflate returns the layout
        // root rather than the parent and bind gets the right view. A non-null parent still lets
        // the inflater create fitting layout params.
        View root = inflater.inflate(R.layout.main_container_tabs, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainContainerTabsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        missingId: {
            // The layout must give this view the platform id android:id/icon, because an
            // app-defined id named icon would not match.
            id = android.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.navigationTabAdditionalInfoIv;
            ImageView navigationTabAdditionalInfoIv = ViewBindings.findChildViewById(rootView, id);
            if (navigationTabAdditionalInfoIv == null) {
                break missingId;
            }

            id = R.id.navigationTabAdditionalInfoTv;
            TextView navigationTabAdditionalInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (navigationTabAdditionalInfoTv == null) {
                break missingId;
            }

            id = android.R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new MainContainerTabsBinding((ConstraintLayout) rootView, icon,
                    navigationTabAdditionalInfoIv, navigationTabAdditionalInfoTv, text1);
        }
        // id still holds the failed lookup. For example, if icon is found but
        // navigationTabAdditionalInfoIv is not, the message names navigationTabAdditionalInfoIv
        // and the last two lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
