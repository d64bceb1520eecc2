/*
 * Packs a MultiRoutesMapViewModel and a RouteModel into a Kotlin Function0. Its invoke passes both
 * to one of two static helpers on MultiRoutesMapViewModel$stateFlow$1 and returns that helper's
 * result unchanged.
 */
package ua.com.garralor.welvinix.ui.route.map.multiple;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.welvinix.ui.RouteModel;

public final class MultiRoutesStateFlowInvoker implements Function0 {
    /**
     * Fixed at construction. Only 0 is special; 1, -1 or any other value takes the default branch.
     */
    public final int mode;
    public final MultiRoutesMapViewModel viewModel;
    public final RouteModel routeModel;

    public MultiRoutesStateFlowInvoker(MultiRoutesMapViewModel multiRoutesMapViewModel, RouteModel routeModel, int i) {
        this.mode = i;
        this.viewModel = multiRoutesMapViewModel;
        this.routeModel = routeModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // mode 0 selects the route, any other mode moves to the next state
        switch (this.mode) {
            case 0:
                return MultiRoutesMapViewModel$stateFlow$1.selectRoute(this.viewModel, this.routeModel);
            default:
                return MultiRoutesMapViewModel$stateFlow$1.showRouteNextState(this.viewModel, this.routeModel);
        }
    }
}
