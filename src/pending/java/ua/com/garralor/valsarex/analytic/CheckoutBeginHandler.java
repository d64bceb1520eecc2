/*
 * Maps each BigCart.Item passed to invoke to the result of getItemArticle; any other argument type
 * fails the cast.
 */
package ua.com.garralor.valsarex.analytic;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.cart.BigCart;

public final class CheckoutBeginHandler implements Function1 {

    @Override
    public Object invoke(Object o) {
        return ModuleAnalytics$logBeginCheckout$1.getItemArticle((BigCart.Item) o);
    }
}
