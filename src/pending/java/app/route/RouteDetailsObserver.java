/*
 * Receives androidx Observer updates for the route details fragment and forwards each new value to
 * a handler chosen by mode. Mode 0 goes to the schedule list handler, 1 to the route info handler,
 * and anything else to the schedule type handler.
 */
package app.route;

import androidx.lifecycle.Observer;

import java.util.List;

import ua.com.garralor.welvinix.repo.ScheduleType;
import ua.com.garralor.welvinix.ui.route.details.RouteDetailsFragment;
import ua.com.garralor.welvinix.ui.route.details.RouteDetailsInfoViewModel;

public final class RouteDetailsObserver implements Observer {
    public final RouteDetailsFragment fragment;
    public final int mode;

    public RouteDetailsObserver(RouteDetailsFragment routeDetailsFragment, int i) {
        this.mode = i;
        this.fragment = routeDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                RouteDetailsFragment.onRouteScheduleChanged(this.fragment, (List) obj);
                return;
            case 1:
                RouteDetailsFragment.onRouteInfoChanged(this.fragment, (RouteDetailsInfoViewModel) obj);
                return;
            default:
                RouteDetailsFragment.onScheduleTypeChanged(this.fragment, (ScheduleType) obj);
                return;
        }
    }
}
