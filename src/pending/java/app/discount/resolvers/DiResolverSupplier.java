/*
 * Defers building one of three discount parameter objects until called: the stored DiResolver goes
 * to discountSearchParameters for selector 0, to discountDetailParameters for 1, and to
 * discountsParameters for any other value.
 */
package app.discount.resolvers;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.discount.di.DiResolver;
import ua.com.garralor.discount.di.ViewModelsDiKt;

public final class DiResolverSupplier implements Function0 {
    public final int selector;
    public final DiResolver resolver;

    public DiResolverSupplier(DiResolver diResolver, int i) {
        this.selector = i;
        this.resolver = diResolver;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        // Nothing is cached, so each invoke calls the ViewModelsDiKt function again with the same
        // stored resolver.
        DiResolver diResolver = this.resolver;
        switch (i) {
            case 0:
                return ViewModelsDiKt.discountSearchParameters(diResolver);
            case 1:
                return ViewModelsDiKt.discountDetailParameters(diResolver);
            default:
                return ViewModelsDiKt.discountsParameters(diResolver);
        }
    }
}
