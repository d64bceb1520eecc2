/*
 * Definition function that builds repositories, services and view models for dependency injection.
 * The kind given at construction picks a builder, and each invoke with a Scope and a
 * ParametersHolder, the argument pair a Koin definition receives, forwards both to that builder
 * and returns the result. Kinds 0–12 go to DiModuleKt, 13–16 to ManagersDiKt and the rest to
 * ViewModelsDiKt. One class serves many definitions, so each registration must pass the kind of
 * the object it expects.
 */
package di.modules;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.valsarex.di.DiModuleKt;
import ua.com.garralor.valsarex.di.ManagersDiKt;
import ua.com.garralor.valsarex.di.ViewModelsDiKt;

public final class DiModuleFactory implements Function2 {
    // Selects which definition is created
    public final int kind;

    public DiModuleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The raw Function2 interface passes both arguments as Object, and each case casts them.
        // If they are not a Scope and a ParametersHolder, ClassCastException is thrown before any
        // builder runs.
        switch (this.kind) {
            case 0:
                return DiModuleKt.createWishlistRepo((Scope)scope, (ParametersHolder)parameters);
            case 1:
                return DiModuleKt.createReviewRepo((Scope)scope, (ParametersHolder)parameters);
            case 2:
                return DiModuleKt.createNotificationRepo((Scope)scope, (ParametersHolder)parameters);
            case 3:
                return DiModuleKt.createCategoryRepo((Scope)scope, (ParametersHolder)parameters);
            case 4:
                return DiModuleKt.createValsarexProvider((Scope)scope, (ParametersHolder)parameters);
            case 5:
                return DiModuleKt.createBannersRepo((Scope)scope, (ParametersHolder)parameters);
            case 6:
                return DiModuleKt.createOrderRepo((Scope)scope, (ParametersHolder)parameters);
            case 7:
                return DiModuleKt.createGooglePayRepo((Scope)scope, (ParametersHolder)parameters);
            case 8:
                return DiModuleKt.createProductsSourceFactory((Scope)scope, (ParametersHolder)parameters);
            case 9:
                return DiModuleKt.createCommonRepo((Scope)scope, (ParametersHolder)parameters);
            case 10:
                return DiModuleKt.createCartService((Scope)scope, (ParametersHolder)parameters);
            case 11:
                return DiModuleKt.createCityRepo((Scope)scope, (ParametersHolder)parameters);
            case 12:
                return DiModuleKt.createSearchRepo((Scope)scope, (ParametersHolder)parameters);
            // Kinds 13 to 16 switch from DiModuleKt to ManagersDiKt. The numbers only have meaning
            // together with the registrations that pass them, so renumbering existing cases
            // changes what those instances build.
            case 13:
                return ManagersDiKt.createUpdateService((Scope)scope, (ParametersHolder)parameters);
            case 14:
                return ManagersDiKt.createClearCacheService((Scope)scope, (ParametersHolder)parameters);
            case 15:
                return ManagersDiKt.createNotificationService((Scope)scope, (ParametersHolder)parameters);
            case 16:
                return ManagersDiKt.createModuleAnalytics((Scope)scope, (ParametersHolder)parameters);
            case 17:
                return ViewModelsDiKt.createBannersViewModel((Scope)scope, (ParametersHolder)parameters);
            case 18:
                return ViewModelsDiKt.createDeepLinkViewModel((Scope)scope, (ParametersHolder)parameters);
            case 19:
                return ViewModelsDiKt.createOnProductEvent((Scope)scope, (ParametersHolder)parameters);
            case 20:
                return ViewModelsDiKt.createAddAddressViewModel((Scope)scope, (ParametersHolder)parameters);
            case 21:
                return ViewModelsDiKt.createEditAddressViewModel((Scope)scope, (ParametersHolder)parameters);
            case 22:
                return ViewModelsDiKt.createAddressFormViewModel((Scope)scope, (ParametersHolder)parameters);
            case 23:
                return ViewModelsDiKt.createFiltersViewModel((Scope)scope, (ParametersHolder)parameters);
            case 24:
                return ViewModelsDiKt.createCategoryNavViewModel((Scope)scope, (ParametersHolder)parameters);
            case 25:
                return ViewModelsDiKt.createSubCategoriesViewModel((Scope)scope, (ParametersHolder)parameters);
            case 26:
                return ViewModelsDiKt.createProductViewModel((Scope)scope, (ParametersHolder)parameters);
            case 27:
                return ViewModelsDiKt.createProductGalleryViewModel((Scope)scope, (ParametersHolder)parameters);
            case 28:
                return ViewModelsDiKt.createOrderViewModel((Scope)scope, (ParametersHolder)parameters);
            // Reached by kind 29 and by any number outside 0–28, so an unknown kind builds the
            // product attributes view model instead of failing. For example, kind 10 builds the
            // cart service, while 29, 40 or -1 all end up here.
            default:
                return ViewModelsDiKt.createProductAttributesViewModel((Scope)scope, (ParametersHolder)parameters);
        }
    }
}
