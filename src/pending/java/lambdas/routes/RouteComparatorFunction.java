/*
 * Delegates the comparison of two RouteInfo values, together with the captured order map, to
 * RouteListViewModel: mode 0 uses compareRoutesBySchedule and other modes use
 * compareRoutesByDistance. Both arguments are cast before the switch, so a non-RouteInfo argument
 * throws ClassCastException whichever mode is set.
 */
package lambdas.routes;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.welvinix.repo.RouteInfo;
import ua.com.garralor.welvinix.ui.route.list.RouteListViewModel;

public final class RouteComparatorFunction implements Function2 {

    public final Map order;
    public final int mode;

    public RouteComparatorFunction(Map order, int mode) {
        this.mode = mode;
        this.order = order;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        RouteInfo a = (RouteInfo) first;
        RouteInfo b = (RouteInfo) second;
        switch (mode) {
            case 0:
                return RouteListViewModel.compareRoutesBySchedule(order, a, b);
            default:
                return RouteListViewModel.compareRoutesByDistance(order, a, b);
        }
    }
}
