/*
 * A stateless Kotlin Function0 whose invoke returns the result of
 * SingleRouteMapViewModel$stateFlow$1.returnUnit().
 */
package ua.com.garralor.welvinix.ui.route.map.single;

import kotlin.jvm.functions.Function0;

public final class SingleRouteStateFlowInvoker implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SingleRouteMapViewModel$stateFlow$1.returnUnit();
    }
}
