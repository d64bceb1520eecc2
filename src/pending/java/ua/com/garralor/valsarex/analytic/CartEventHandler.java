/*
 * Implements Kotlin's one-argument function so a cart change can fill an analytics parameter
 * object. The constructor captures the analytics module, screen, product, price and an event type;
 * invoke receives the parameters and passes them, with those captured values, to the add-to-cart
 * or remove-from-cart builder.
 */
package ua.com.garralor.valsarex.analytic;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.analytics.AnalyticsWrapper;
import ua.com.garralor.valsarex.repo.products.Product;

public final class CartEventHandler implements Function1 {

    @Override
    public Object invoke(Object o) {
        // 0 logs an add to cart, any other value a removal from the cart
        switch (eventType) {
            case 0:
                // The argument must be an AnalyticsWrapper.Companion.Params, otherwise the cast
                // throws ClassCastException.
                return ModuleAnalytics$logAddToCart$1.buildAddToCartParams(analytics, screen, product, price, (AnalyticsWrapper.Companion.Params)o);
            default:
                return ModuleAnalytics$logRemoveItemFromCart$1.buildRemoveFromCartParams(analytics, screen, product, price, (AnalyticsWrapper.Companion.Params)o);
        }
    }

    public CartEventHandler(
            final ModuleAnalytics analytics,
            final Screen screen,
            final Product product,
            final float price,
            final int eventType
    ) {
        this.eventType = eventType;
        this.analytics = analytics;
        this.screen = screen;
        this.product = product;
        this.price = price;
    }

    public final int eventType;
    public final Product product;
    public final float price;
    public final ModuleAnalytics analytics;
    public final Screen screen;


}
