/*
 * A Comparator that delegates each comparison to one of four static functions chosen by caseId. It
 * passes the stored target first and the two compared objects after it. The target is kept as
 * Object and cast per case, and the delegate's result sign is returned unchanged.
 */
package routes;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.compose.ui.semantics.SemanticsSortKt;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

import lambdas.routes.RouteComparatorFunction;

import ua.com.garralor.welvinix.ui.route.list.RouteListViewModel;

public final class RouteSortComparator implements Comparator {
    // Selects which comparison this instance runs.
    public final int caseId;
    public final Object target;

    public RouteSortComparator(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        Object target = this.target;
        switch (this.caseId) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter) target, (SessionConfig.OutputConfig) left, (SessionConfig.OutputConfig) right);
            case 1:
                return SemanticsSortKt.a((Function2) target, left, right);
            case 2:
                // Cases 2 and 3 take the same target type but call different route-list
                // comparators, one for schedule and one for distance.
                return RouteListViewModel.invokeScheduleComparator((RouteComparatorFunction) target, left, right);
            default:
                return RouteListViewModel.invokeDistanceComparator((RouteComparatorFunction) target, left, right);
        }
    }
}
