/*
 * Binds the views of the main_page_menu layout to typed fields. inflate builds the views and hands
 * the root to bind. bind searches for six children by id in a fixed order: appBar, loyaltyL, menu,
 * profileL, profileRefreshL and swipeRefreshLayout. It returns a binding only when all six exist.
 * The first missing child stops the search and is named in a NullPointerException. The root must
 * be a LinearLayout and is exposed through getRoot.
 */
package ua.com.garralor.main.databinding;

import ua.com.garralor.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;

/**
 * Only the three-argument inflate is offered, so callers must always pass a parent (which may be
 * null) and an attach flag.
 */
public final class MainPageMenuBinding implements ViewBinding {

    @NonNull
    public final AppBar appBar;

    @NonNull
    public final FrameLayout loyaltyL;

    @NonNull
    public final ComposeView menu;

    @NonNull
    public final FrameLayout profileL;

    @NonNull
    public final FrameLayout profileRefreshL;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only bind calls this constructor, and only after every argument has been found, so no public
     * field is ever null.
     */
    private MainPageMenuBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar, @NonNull FrameLayout loyaltyL, @NonNull ComposeView menu, @NonNull FrameLayout profileL, @NonNull FrameLayout profileRefreshL, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.loyaltyL = loyaltyL;
        this.menu = menu;
        this.profileL = profileL;
        this.profileRefreshL = profileRefreshL;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static MainPageMenuBinding bind(@NonNull View rootView) {
        // Each lookup is nested inside the success of the one before it, and id always holds the
        // view currently being sought. If profileL is absent, for example, the lookups for
        // profileRefreshL and swipeRefreshLayout never run, and the exception names profileL.
        int id = R.id.appBar;
        AppBar appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.loyaltyL;
            FrameLayout loyaltyL = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyL != null) {
                id = R.id.menu;
                ComposeView menu = ViewBindings.findChildViewById(rootView, id);
                if (menu != null) {
                    id = R.id.profileL;
                    FrameLayout profileL = ViewBindings.findChildViewById(rootView, id);
                    if (profileL != null) {
                        id = R.id.profileRefreshL;
                        FrameLayout profileRefreshL = ViewBindings.findChildViewById(rootView, id);
                        if (profileRefreshL != null) {
                            id = R.id.swipeRefreshLayout;
                            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                            if (swipeRefreshLayout != null) {
                                // A root that is not a LinearLayout fails here with
                                // ClassCastException even though all six children were found.
                                return new MainPageMenuBinding((LinearLayout) rootView, appBar, loyaltyL, menu, profileL, profileRefreshL, swipeRefreshLayout);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first view whose lookup returned null, and getResourceName turns it
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MainPageMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand, so bind always sees the layout's
        // own root. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.main_page_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
