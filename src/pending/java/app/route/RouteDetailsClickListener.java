/*
 * Routes a click to the route details fragment: mode 0 runs the show-on-map handler and any other
 * mode runs the home handler, each given the clicked view.
 */
package app.route;

import android.view.View;

import ua.com.garralor.welvinix.ui.route.details.RouteDetailsFragment;

public final class RouteDetailsClickListener implements View.OnClickListener {
    public final RouteDetailsFragment fragment;
    /**
     * Set once at construction; all nonzero values behave the same.
     */
    public final int mode;

    public RouteDetailsClickListener(RouteDetailsFragment routeDetailsFragment, int i) {
        this.mode = i;
        this.fragment = routeDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RouteDetailsFragment.onShowOnMapClick(this.fragment, view);
                return;
            default:
                RouteDetailsFragment.onHomeClick(this.fragment, view);
                return;
        }
    }
}
