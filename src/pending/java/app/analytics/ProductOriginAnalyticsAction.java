/*
 * Binds an analytics object, an origin and a product, and on each call forwards them with the
 * argument cast to Params to one of two ModuleAnalytics helpers chosen by kind.
 */
package app.analytics;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.analytics.AnalyticsWrapper;
import ua.com.garralor.valsarex.analytic.EventOrigin;
import ua.com.garralor.valsarex.analytic.ModuleAnalytics;
import ua.com.garralor.valsarex.repo.products.Product;

public final class ProductOriginAnalyticsAction implements Function1 {
    public final ModuleAnalytics analytics;
    public final Product product;
    public final int kind;
    public final EventOrigin origin;

    /**
     * The constructor takes origin before product, matching the order both helpers receive them:
     * analytics, origin, product, params.
     */
    public ProductOriginAnalyticsAction(ModuleAnalytics analytics, EventOrigin origin, Product product, int kind) {
        this.kind = kind;
        this.analytics = analytics;
        this.origin = origin;
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 goes to the view-item helper. Every other value goes to the origin-aware
        // add-to-wishlist helper.
        switch (kind) {
            case 0: {
                Product val = product;
                AnalyticsWrapper.Companion.Params params = (AnalyticsWrapper.Companion.Params)obj;
                return ModuleAnalytics.viewItemParams(analytics, origin, val, params);
            }
            default: {
                Product val = product;
                AnalyticsWrapper.Companion.Params params = (AnalyticsWrapper.Companion.Params)obj;
                return ModuleAnalytics.addToWishListOriginParams(analytics, origin, val, params);
            }
        }
    }
}
