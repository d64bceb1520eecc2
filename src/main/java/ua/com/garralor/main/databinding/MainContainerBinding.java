/*
 * Binds the views of the main_container layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the openUp and tabBar ComposeViews and the viewPager
 * ViewPager2 by id, and either returns a binding that holds all three or throws. The root is
 * stored privately and returned by getRoot as the CoordinatorLayout the layout must have at its
 * top.
 */
package ua.com.garralor.main.databinding;

import ua.com.garralor.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;



public final class MainContainerBinding implements ViewBinding {

    @NonNull
    public final ComposeView openUp;

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView tabBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The constructor is private, so bind is the only way to create an instance, and every field
     * it receives has already been checked for null.
     */
    private MainContainerBinding(@NonNull CoordinatorLayout rootView, @NonNull ComposeView openUp, @NonNull ComposeView tabBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.openUp = openUp;
        this.tabBar = tabBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainContainerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that a failed lookup leaves in id the view that
        // was missing. For example, if openUp is found but tabBar is not, the throw below reports
        // R.id.tabBar.
        int id = R.id.openUp;
        ComposeView openUp = ViewBindings.findChildViewById(rootView, id);
        if (openUp != null) {
            id = R.id.tabBar;
            ComposeView tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The cast assumes the root is a CoordinatorLayout. Any other root type throws
                    // ClassCastException even when all three children are present.
                    return new MainContainerBinding((CoordinatorLayout) rootView, openUp, tabBar, viewPager);
                }
            }
        }
        // This line is reached only after one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MainContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is returned detached and has no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false and added to the parent afterwards, so
        // bind gets the layout's own root rather than the parent. Passing attachToParent true with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.main_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
