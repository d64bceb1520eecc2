/*
 * Koin definition factory that turns one integer into one of thirty create functions across the
 * auth, stores and checkout modules. Koin calls invoke with the resolving Scope and the call's
 * ParametersHolder. Both are cast and passed unchanged to the chosen top-level function, whose
 * return value becomes the instance Koin hands out. The variant is fixed at construction, so one
 * instance always builds the same kind of object.
 */
package di.bindings;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.auth.di.DiModuleKt;
import ua.com.garralor.valsarex.di.CheckoutViewModelsDiKt;

public final class KoinModuleLambda implements Function2 {
    /**
     * Picks the create function. Values 0 to 28 each map to a distinct case, and anything else
     * falls to the promo repository.
     */
    public final int variant;

    public KoinModuleLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so a wrong argument type throws ClassCastException for
        // every variant, the default included. Null arguments pass the casts and reach the create
        // function.
        Scope single = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.variant) {
            // Cases 0 to 12 use the auth module's DiModuleKt.
            case 0:
                return DiModuleKt.createModuleRepo(single, parametersHolder);
            case 1:
                return DiModuleKt.createRefreshTokenAuthenticator(single, parametersHolder);
            case 2:
                return DiModuleKt.createTutorialStorage(single, parametersHolder);
            case 3:
                return DiModuleKt.createKeystoreCryptor(single, parametersHolder);
            case 4:
                return DiModuleKt.createLocalize(single, parametersHolder);
            case 5:
                return DiModuleKt.createSslInfo(single, parametersHolder);
            case 6:
                return DiModuleKt.createDeviceTokenService(single, parametersHolder);
            case 7:
                return DiModuleKt.createAuthFieldsValidator(single, parametersHolder);
            case 8:
                return DiModuleKt.createPasswordVerifier(single, parametersHolder);
            case 9:
                return DiModuleKt.createAuthProviderImpl(single, parametersHolder);
            case 10:
                return DiModuleKt.createPasswordViewModel(single, parametersHolder);
            case 11:
                return DiModuleKt.createCiamOnlyViewModel(single, parametersHolder);
            case 12:
                return DiModuleKt.createCiamResetPasswordViewModel(single, parametersHolder);
            // Cases 13 to 23 use the stores module's DiModuleKt, named in full because the import
            // already binds that simple name to the auth one. For example, variant 16 builds the
            // stores module repo, while variant 0 builds the auth one.
            case 13:
                return ua.com.garralor.stores.di.DiModuleKt.createStoreUpdateService(single, parametersHolder);
            case 14:
                return ua.com.garralor.stores.di.DiModuleKt.createUpdateService(single, parametersHolder);
            case 15:
                return ua.com.garralor.stores.di.DiModuleKt.createStoreProviderImpl(single, parametersHolder);
            case 16:
                return ua.com.garralor.stores.di.DiModuleKt.createModuleRepo(single, parametersHolder);
            case 17:
                return ua.com.garralor.stores.di.DiModuleKt.createCategoryProviderImpl(single, parametersHolder);
            case 18:
                return ua.com.garralor.stores.di.DiModuleKt.createLocalize(single, parametersHolder);
            case 19:
                return ua.com.garralor.stores.di.DiModuleKt.createStoreSelectionViewModel(single, parametersHolder);
            case 20:
                return ua.com.garralor.stores.di.DiModuleKt.createStoreMapViewModel(single, parametersHolder);
            case 21:
                return ua.com.garralor.stores.di.DiModuleKt.createFiltersViewModel(single, parametersHolder);
            case 22:
                return ua.com.garralor.stores.di.DiModuleKt.createCurrentStoreContactsViewModel(single, parametersHolder);
            case 23:
                return ua.com.garralor.stores.di.DiModuleKt.createStoresAnalytics(single, parametersHolder);
            // Cases 24 to 28 build the checkout view models.
            case 24:
                return CheckoutViewModelsDiKt.createCheckoutSharedViewModel(single, parametersHolder);
            case 25:
                return CheckoutViewModelsDiKt.createCheckoutViewModel(single, parametersHolder);
            case 26:
                return CheckoutViewModelsDiKt.createCheckoutProfileViewModel(single, parametersHolder);
            case 27:
                return CheckoutViewModelsDiKt.createCheckoutBonusesViewModel(single, parametersHolder);
            case 28:
                return CheckoutViewModelsDiKt.createCheckoutOrdersViewModel(single, parametersHolder);
            // Reached for 29 and also for any unexpected value such as 30 or -1, so a bad variant
            // yields a promo repository rather than an error.
            default:
                return ua.com.garralor.valsarex.di.DiModuleKt.createPromoRepo(single, parametersHolder);
        }
    }
}
