/*
 * A two-argument function that holds only a selector and sends each call to one of thirty static
 * factories or content builders in the loyalty, about, profile, checkout and home packages. Most
 * cases take a Koin Scope and ParametersHolder and return the built object, so an instance can
 * serve as a definition body. Cases 7, 14, 15 and 16 take a Composer and an Integer instead. The
 * selector therefore fixes which kind of arguments the caller must pass.
 */
package wiring;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.loyalty.di.DiModuleKt;
import ua.com.garralor.main.ui.page.home.ComposableSingletons$HomeMainPageFragmentKt;
import ua.com.garralor.main.ui.page.home.ComposableSingletons$StoreFieldKt;
import ua.com.garralor.valsarex.ui.checkout.payment.methods.ComposableSingletons$CheckoutPaymentMethodsKt;

// Shared Function2 for Koin definitions and composable singletons; selector picks which body runs.
public final class DiModuleDispatcher implements Function2 {
    /**
     * The selector is the only state, so two instances with the same value behave the same way.
     */
    public final int selector;

    public DiModuleDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Cases 0 to 6 call the loyalty DiModuleKt, 8 to 13 the about one and 17 onward the
        // profile one. 29 and any out-of-range value, such as 40 or -1, reach
        // provideSettingsViewModel.
        switch (selector) {
            // Passing the wrong kind of argument for the selector, such as a Composer with
            // selector 0, throws ClassCastException at the cast before any factory runs.
            case 0: return DiModuleKt.createLoyaltyProviderStub((Scope) p1, (ParametersHolder) p2);
            case 1: return DiModuleKt.createLoyaltyProviderImpl((Scope) p1, (ParametersHolder) p2);
            case 2: return DiModuleKt.createCouponsViewModel((Scope) p1, (ParametersHolder) p2);
            case 3: return DiModuleKt.createCouponViewModel((Scope) p1, (ParametersHolder) p2);
            case 4: return DiModuleKt.createModuleRepo((Scope) p1, (ParametersHolder) p2);
            case 5: return DiModuleKt.createImageLoader((Scope) p1, (ParametersHolder) p2);
            case 6: return DiModuleKt.createTutorialStorage((Scope) p1, (ParametersHolder) p2);
            // p2 is only cast to Integer and passed boxed, so a null p2 is not unboxed here.
            case 7: return ComposableSingletons$CheckoutPaymentMethodsKt.previewContent((Composer) p1, (Integer) p2);
            // The about package's DiModuleKt has the same simple name as the imported loyalty
            // class, so it is written in full; the bare name always means the loyalty one.
            case 8: return ua.com.garralor.about.di.DiModuleKt.provideAboutViewModel((Scope) p1, (ParametersHolder) p2);
            case 9: return ua.com.garralor.about.di.DiModuleKt.provideAboutRepo((Scope) p1, (ParametersHolder) p2);
            case 10: return ua.com.garralor.about.di.DiModuleKt.provideAboutProvider((Scope) p1, (ParametersHolder) p2);
            case 11: return ua.com.garralor.about.di.DiModuleKt.provideAboutLocalize((Scope) p1, (ParametersHolder) p2);
            case 12: return ua.com.garralor.about.di.DiModuleKt.provideAboutRootLocalize((Scope) p1, (ParametersHolder) p2);
            case 13: return ua.com.garralor.about.di.DiModuleKt.provideAboutRemote((Scope) p1, (ParametersHolder) p2);
            // Cases 14 to 16 also expect a Composer and an Integer, and a Scope passed here fails
            // at the cast.
            case 14: return ComposableSingletons$HomeMainPageFragmentKt.mainPageContent((Composer) p1, (Integer) p2);
            case 15: return ComposableSingletons$StoreFieldKt.storeContent((Composer) p1, (Integer) p2);
            case 16: return ComposableSingletons$StoreFieldKt.storeDropdownContent((Composer) p1, (Integer) p2);
            // The profile package's DiModuleKt is also written in full for the same name clash.
            case 17: return ua.com.garralor.profile.di.DiModuleKt.provideProfileProviderImpl((Scope) p1, (ParametersHolder) p2);
            case 18: return ua.com.garralor.profile.di.DiModuleKt.providePersonalViewModel((Scope) p1, (ParametersHolder) p2);
            case 19: return ua.com.garralor.profile.di.DiModuleKt.providePhoneEditViewModel((Scope) p1, (ParametersHolder) p2);
            case 20: return ua.com.garralor.profile.di.DiModuleKt.provideSubscriptionsViewModel((Scope) p1, (ParametersHolder) p2);
            case 21: return ua.com.garralor.profile.di.DiModuleKt.provideEmailEditViewModel((Scope) p1, (ParametersHolder) p2);
            case 22: return ua.com.garralor.profile.di.DiModuleKt.provideConfirmEditEmailViewModel((Scope) p1, (ParametersHolder) p2);
            case 23: return ua.com.garralor.profile.di.DiModuleKt.provideBaseInfoViewModel((Scope) p1, (ParametersHolder) p2);
            case 24: return ua.com.garralor.profile.di.DiModuleKt.providePersonalBaseViewModel((Scope) p1, (ParametersHolder) p2);
            case 25: return ua.com.garralor.profile.di.DiModuleKt.provideRefreshProfileViewModel((Scope) p1, (ParametersHolder) p2);
            case 26: return ua.com.garralor.profile.di.DiModuleKt.provideRootLocalize((Scope) p1, (ParametersHolder) p2);
            case 27: return ua.com.garralor.profile.di.DiModuleKt.provideLocalize((Scope) p1, (ParametersHolder) p2);
            case 28: return ua.com.garralor.profile.di.DiModuleKt.provideProfileContactsViewModel((Scope) p1, (ParametersHolder) p2);
            default: return ua.com.garralor.profile.di.DiModuleKt.provideSettingsViewModel((Scope) p1, (ParametersHolder) p2);
        }
    }
}
