/*
 * Binds an analytics object and a product, and on each call passes both, followed by the argument
 * cast to Params, to one of two ModuleAnalytics helpers chosen by kind.
 */
package app.analytics;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.analytics.AnalyticsWrapper;
import ua.com.garralor.valsarex.analytic.ModuleAnalytics;
import ua.com.garralor.valsarex.repo.products.Product;

public final class ProductAnalyticsAction implements Function1 {
    public final ModuleAnalytics analytics;
    public final Product product;
    public final int kind;

    public ProductAnalyticsAction(ModuleAnalytics analytics, Product product, int kind) {
        this.kind = kind;
        this.analytics = analytics;
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 selects the view-item helper. Any other kind, for instance 1 or 9, selects the
        // wishlist helper. An argument that is not Params throws ClassCastException before either
        // helper runs.
        switch (kind) {
            case 0: {
                Product val = product;
                AnalyticsWrapper.Companion.Params params = (AnalyticsWrapper.Companion.Params)obj;
                return ModuleAnalytics.viewItemAppsFlyerParams(analytics, val, params);
            }
            default: {
                Product val = product;
                AnalyticsWrapper.Companion.Params params = (AnalyticsWrapper.Companion.Params)obj;
                return ModuleAnalytics.wishListAppsFlyerParams(analytics, val, params);
            }
        }
    }
}
