/*
 * Holds three untyped values and a variant. On invoke it casts them, together with the single
 * argument, to the types that one of five static targets expects: place selection on the
 * add-address view model, a products DAO call on a SQLite connection, a lifecycle start/stop
 * effect, Koin setup for App, or a DI module declaration. Casts happen only at call time, so the
 * variant must match the real types of the captured values.
 */
package address2;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;

import ua.tortevio.auchanproject.App;
import ua.tortevio.auchanproject.DiModuleKt;
import ua.com.garralor.cloudservices.remoteconfig.RemoteConfig;
import ua.com.garralor.common.module.ModuleConfigProvider;
import ua.com.garralor.valsarex.repo.dodo.DodoCity;
import ua.com.garralor.valsarex.repo.dodo.DodoPlace;
import ua.com.garralor.valsarex.repo.products.local.dao.ProductsDao_Impl;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressViewModel;
import ua.com.garralor.valsarex.ui.dodo.address.add.DropdownTextFieldModel;
import ua.com.garralor.remoteconfig.service.ModuleConfigProviderImpl;

public final class MultiStepInitializer implements Function1 {

    // Picks which target the three captured values are passed to.
    public final int variant;

    /**
     * What this holds depends on the variant: the view model for 0, a String for 1, a
     * LifecycleOwner for 2, the App for 3, and a RemoteConfig for any other value.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public MultiStepInitializer(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variants 0 to 3 are matched exactly; 4 and every other value fall to the
        // module-declaration case. A wrong pairing throws ClassCastException on invoke, not at
        // construction.
        switch (this.variant) {
            case 0:
                return AddDodoAddressViewModel.applyPlaceSelection((AddDodoAddressViewModel) this.first, (DodoPlace) this.second, (DodoCity) this.third, (DropdownTextFieldModel) obj);
            case 1:
                return ProductsDao_Impl.runQueryWithList((String) this.first, (List) this.second, (ProductsDao_Impl) this.third, (SQLiteConnection) obj);
            case 2:
                return LifecycleEffectKt.d((LifecycleOwner) this.first, (LifecycleStartStopEffectScope) this.second, (Function1) this.third, (DisposableEffectScope) obj);
            case 3:
                return App.configureKoin((App) this.first, (RemoteConfig) this.second, (ModuleConfigProviderImpl) this.third, (KoinApplication) obj);
            default:
                return DiModuleKt.declareModule((RemoteConfig) this.first, (ModuleConfigProvider) this.second, (LifecycleOwner) this.third, (org.koin.core.module.Module) obj);
        }
    }
}
