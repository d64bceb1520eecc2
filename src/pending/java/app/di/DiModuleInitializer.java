/*
 * A single Koin definition function serves many bean definitions. Each instance is fixed to a
 * numeric kind, and on every resolution invoke calls the matching provider with the requesting
 * Scope and ParametersHolder, returning the built object. Kinds 0 to 2 come from the imported
 * welcome-module DiModuleKt. The rest come from the welvinix DiModuleKt, which is written fully
 * qualified because the two classes share a simple name.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.welcome.DiModuleKt;

public final class DiModuleInitializer implements Function2 {
    /**
     * A bare ordinal, not checked at construction. Whoever creates an instance relies on the exact
     * numbering below, so inserting or reordering cases changes which object every existing
     * instance builds.
     */
    public final int kind;

    public DiModuleInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The casts are unchecked. Koin passes a Scope and a ParametersHolder here, and any other
        // argument types throw ClassCastException before a provider runs.
        switch (this.kind) {
            case 0:
                return DiModuleKt.createSplashViewModel((Scope) scope, (ParametersHolder) parameters);
            // Kinds 1 and 11 both build a module repository, and kinds 2 and 12 both build local
            // storage. The first of each pair comes from the welcome module and the second from
            // the welvinix module, so the two are separate objects.
            case 1:
                return DiModuleKt.createModuleRepo((Scope) scope, (ParametersHolder) parameters);
            case 2:
                return DiModuleKt.createLocalStorage((Scope) scope, (ParametersHolder) parameters);
            case 3:
                return ua.com.garralor.welvinix.di.DiModuleKt.providePushMessageHolder((Scope) scope, (ParametersHolder) parameters);
            case 4:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideFreeBusesAnalytics((Scope) scope, (ParametersHolder) parameters);
            case 5:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideSharedPrefs((Scope) scope, (ParametersHolder) parameters);
            case 6:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideTutorialStorage((Scope) scope, (ParametersHolder) parameters);
            case 7:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideRouteService((Scope) scope, (ParametersHolder) parameters);
            case 8:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideFreeBusesContainerActivityViewModel((Scope) scope, (ParametersHolder) parameters);
            case 9:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideFreeBusesModuleNavigationManager((Scope) scope, (ParametersHolder) parameters);
            case 10:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideModuleNavigator((Scope) scope, (ParametersHolder) parameters);
            case 11:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideModuleRepoImpl((Scope) scope, (ParametersHolder) parameters);
            case 12:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideLocalStorage((Scope) scope, (ParametersHolder) parameters);
            case 13:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideLocalize((Scope) scope, (ParametersHolder) parameters);
            case 14:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideDbStorage((Scope) scope, (ParametersHolder) parameters);
            case 15:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideLocalizedStringSource((Scope) scope, (ParametersHolder) parameters);
            case 16:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideInMemorySource((Scope) scope, (ParametersHolder) parameters);
            case 17:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideRemoteStorage((Scope) scope, (ParametersHolder) parameters);
            case 18:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideDirectionsRemoteStorage((Scope) scope, (ParametersHolder) parameters);
            case 19:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideFreeBusesContainerFragmentViewModel((Scope) scope, (ParametersHolder) parameters);
            case 20:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideFreeBusesWidgetViewModel((Scope) scope, (ParametersHolder) parameters);
            case 21:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideFreeBusesMainPageViewModel((Scope) scope, (ParametersHolder) parameters);
            case 22:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideOnboardingViewModel((Scope) scope, (ParametersHolder) parameters);
            case 23:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideEmptyStateViewModel((Scope) scope, (ParametersHolder) parameters);
            case 24:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideRouteListViewModel((Scope) scope, (ParametersHolder) parameters);
            case 25:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideFailedLoadingStateViewModel((Scope) scope, (ParametersHolder) parameters);
            case 26:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideMultiRoutesMapViewModel((Scope) scope, (ParametersHolder) parameters);
            // Kinds 27 and 28 give a stub and an implementation of the free-buses provider as
            // separate definitions.
            case 27:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideFreeBusesProviderStub((Scope) scope, (ParametersHolder) parameters);
            case 28:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideFreeBusesProviderImpl((Scope) scope, (ParametersHolder) parameters);
            // Kind 29 lands here, and so does every unlisted value, including negatives and
            // numbers above 29. All of them build the single-route map view model instead of
            // failing.
            default:
                return ua.com.garralor.welvinix.di.DiModuleKt.provideSingleRouteMapViewModel((Scope) scope, (ParametersHolder) parameters);
        }
    }
}
