/*
 * Definition function bound to one ShopId. invoke casts its two arguments to Scope and
 * ParametersHolder and passes them, with the stored shop id, to the builder chosen by kind: 0 for
 * the address repo, 1 to 3 for the shop data store, database and cache, and any other kind for
 * dodoRepo.
 */
package di.modules;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.common.di.provider.ShopId;
import ua.com.garralor.valsarex.di.DiModuleKt;
import ua.com.garralor.valsarex.di.repo.CommonDiKt;

public final class ShopIdDiFactory implements Function2 {
    // Selects which shop-bound definition is created
    public final int kind;
    public final ShopId shopId;

    public ShopIdDiFactory(ShopId shopId, int kind) {
        this.kind = kind;
        this.shopId = shopId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.kind) {
            case 0:
                return DiModuleKt.createAddressRepo(this.shopId, (Scope)scope, (ParametersHolder)parameters);
            case 1:
                return CommonDiKt.shopDataStore(this.shopId, (Scope)scope, (ParametersHolder)parameters);
            case 2:
                return CommonDiKt.shopDb(this.shopId, (Scope)scope, (ParametersHolder)parameters);
            case 3:
                return CommonDiKt.shopCache(this.shopId, (Scope)scope, (ParametersHolder)parameters);
            // Kinds 4 and above, and negative kinds, all land here rather than throwing.
            default:
                return CommonDiKt.dodoRepo(this.shopId, (Scope)scope, (ParametersHolder)parameters);
        }
    }
}
