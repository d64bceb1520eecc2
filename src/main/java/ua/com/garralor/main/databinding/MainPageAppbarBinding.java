/*
 * Gives typed access to the five child views of the main_page_appbar layout under its
 * ConstraintLayout root, including an androidx Toolbar and a nested ConstraintLayout named
 * myStoreL. The inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * id in order and throws on the first one absent. MainPageBinding also calls bind directly on the
 * view it finds under R.id.appbar.
 */
package ua.com.garralor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.main.R;

public final class MainPageAppbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView myStoreIcon;

    @NonNull
    public final ConstraintLayout myStoreL;

    @NonNull
    public final TextView myStoreName;

    @NonNull
    public final TextView myStoreTitle;

    @NonNull
    public final Toolbar toolbar;

    private MainPageAppbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView myStoreIcon,
            @NonNull ConstraintLayout myStoreL, @NonNull TextView myStoreName,
            @NonNull TextView myStoreTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.myStoreIcon = myStoreIcon;
        this.myStoreL = myStoreL;
        this.myStoreName = myStoreName;
        this.myStoreTitle = myStoreTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPageAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPageAppbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view stays the layout root. Attaching happens
        // separately below, only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.main_page_appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPageAppbarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        missingId: {
            // Lookups run in alphabetical order of field names, and that order decides which id is
            // reported when several are missing. With myStoreName and toolbar both absent, the
            // message names myStoreName.
            id = R.id.myStoreIcon;
            ImageView myStoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (myStoreIcon == null) {
                break missingId;
            }

            // myStoreL is itself a ConstraintLayout. The other lookups search the whole tree under
            // rootView, so they find their views whether or not those views sit inside myStoreL.
            id = R.id.myStoreL;
            ConstraintLayout myStoreL = ViewBindings.findChildViewById(rootView, id);
            if (myStoreL == null) {
                break missingId;
            }

            id = R.id.myStoreName;
            TextView myStoreName = ViewBindings.findChildViewById(rootView, id);
            if (myStoreName == null) {
                break missingId;
            }

            id = R.id.myStoreTitle;
            TextView myStoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (myStoreTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The found view is cast to the androidx Toolbar on assignment, so a platform Toolbar
            // with this id would throw ClassCastException rather than the missing-view error.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, and this holds as well when
            // bind runs on the appbar view from MainPageBinding.
            return new MainPageAppbarBinding((ConstraintLayout) rootView, myStoreIcon, myStoreL,
                    myStoreName, myStoreTitle, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
