/*
 * Adapts a one-argument function call to one of three ModuleAnalytics parameter helpers. Each
 * receives the stored analytics object, the stored origin and the incoming argument cast to
 * Params, in that order.
 */
package app.analytics;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.analytics.AnalyticsWrapper;
import ua.com.garralor.valsarex.analytic.EventOrigin;
import ua.com.garralor.valsarex.analytic.ModuleAnalytics;

/*
Explanation: switches on kind to decide which analytics call to make with the event origin
 */
public final class OriginAnalyticsAction implements Function1 {
    public final ModuleAnalytics analytics;
    /**
     * Supplied at construction and handed unchanged to whichever helper kind selects. Every branch
     * reads it the same way.
     */
    public final EventOrigin origin;
    public final int kind;

    public OriginAnalyticsAction(ModuleAnalytics analytics, EventOrigin origin, int kind) {
        this.kind = kind;
        this.analytics = analytics;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 selects the wishlist helper and 1 the comparison helper. Any other value, such as 2 or
        // -1, goes to the category tree helper. A non-Params argument throws ClassCastException in
        // every branch.
        switch (kind) {
            case 0: {
                EventOrigin val = origin;
                AnalyticsWrapper.Companion.Params params = (AnalyticsWrapper.Companion.Params)obj;
                return ModuleAnalytics.viewWishlistParams(analytics, val, params);
            }
            case 1: {
                EventOrigin val = origin;
                AnalyticsWrapper.Companion.Params params = (AnalyticsWrapper.Companion.Params)obj;
                return ModuleAnalytics.viewComparisonParams(analytics, val, params);
            }
            default: {
                EventOrigin val = origin;
                AnalyticsWrapper.Companion.Params params = (AnalyticsWrapper.Companion.Params)obj;
                return ModuleAnalytics.categoryTreeParams(analytics, val, params);
            }
        }
    }
}
