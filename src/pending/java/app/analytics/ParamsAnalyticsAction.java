/*
 * Holds a name, an index and a label, and on each call hands them with the argument cast to Params
 * to one of two category filter helpers chosen by kind.
 */
package app.analytics;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.analytics.AnalyticsWrapper;
import ua.com.garralor.valsarex.analytic.ModuleAnalytics;

public final class ParamsAnalyticsAction implements Function1 {
    public final String label;
    public final int kind;
    public final String name;
    public final int index;

    /**
     * The parameters come in the order name, index, label, kind, which differs from the field
     * order above. The helpers also take name, index, label.
     */
    public ParamsAnalyticsAction(String name, int index, String label, int kind) {
        this.kind = kind;
        this.name = name;
        this.index = index;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 uses the general filters helper. Every other value uses the price filter helper.
        switch (kind) {
            case 0: {
                String val = label;
                AnalyticsWrapper.Companion.Params params = (AnalyticsWrapper.Companion.Params)obj;
                return ModuleAnalytics.categoryFiltersParams(name, index, val, params);
            }
            default: {
                String val = label;
                AnalyticsWrapper.Companion.Params params = (AnalyticsWrapper.Companion.Params)obj;
                return ModuleAnalytics.categoryPriceFilterParams(name, index, val, params);
            }
        }
    }
}
