/*
 * Turns a one-argument function call into one of two ModuleAnalytics parameter helpers, picked by
 * the kind fixed at construction, passing the stored analytics object and the argument cast to
 * Params.
 */
package app.analytics;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.analytics.AnalyticsWrapper;
import ua.com.garralor.valsarex.analytic.ModuleAnalytics;

public final class AnalyticsParamsAction implements Function1 {
    public final int kind;
    public final ModuleAnalytics analytics;

    public AnalyticsParamsAction(ModuleAnalytics analytics, int kind) {
        this.kind = kind;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 picks the search-click helper. Every other kind, such as 1 or -5, falls to the
        // pushed-open helper.
        switch (this.kind) {
            case 0:
                return ModuleAnalytics.searchClickShopParams(this.analytics, (AnalyticsWrapper.Companion.Params) obj);
            default:
                return ModuleAnalytics.pushOpenedShopParams(this.analytics, (AnalyticsWrapper.Companion.Params) obj);
        }
    }
}
