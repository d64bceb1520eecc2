/*
 * A zero-argument function that builds a remote from the stored Retrofiter with either the loyalty
 * factory or CommonRepo's, chosen by selector, and returns it.
 */
package wiring;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.common.network.Retrofiter;
import ua.com.garralor.loyalty.di.DiModuleKt;
import ua.com.garralor.valsarex.repo.common.CommonRepo;

public final class RetrofitThunk implements Function0 {
    public final int selector;
    public final Retrofiter retrofiter;

    public RetrofitThunk(Retrofiter retrofiter, int selector) {
        this.selector = selector;
        this.retrofiter = retrofiter;
    }

    @Override
    public final Object invoke() {
        // Only selector 0 calls createLoyaltyRemote; any other value, such as 1 or -1, calls
        // CommonRepo.createRemote. Each invoke calls the factory again, and this class keeps no
        // cached result.
        if (selector != 0) {
            return CommonRepo.createRemote(retrofiter);
        }
        return DiModuleKt.createLoyaltyRemote(retrofiter);
    }
}
