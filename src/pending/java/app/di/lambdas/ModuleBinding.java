/*
 * Packs thirty two-argument callbacks into one Function2 class. The int given to the constructor
 * picks which static function invoke forwards its two arguments to, and that function's result is
 * returned unchanged. Selectors 0 through 20 and the default forward a Koin Scope and
 * ParametersHolder to a provider function, which is the shape Koin uses for a definition lambda.
 * The other selectors forward Compose saver, coroutine-context, location or composable arguments.
 * Callers must pair each selector with arguments of the types its branch casts to, because nothing
 * checks them before the cast.
 */
package app.di.lambdas;

import android.location.Location;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.cloudservices.location.LocationSource;
import ua.com.garralor.discount.catalog.ui.catalogs.ComposableSingletons$CatalogsActivityKt;
import ua.com.garralor.valsarex.ui.banners.ComposableSingletons$BannersKt;
import ua.com.garralor.planner.di.DiModuleKt;

public final class ModuleBinding implements Function2 {
    /**
     * Fixed at construction and read on every invoke call. It decides the branch and so the
     * expected argument types, which means one instance always forwards to the same target.
     */
    public final int selector;

    public ModuleBinding(int id) {
        this.selector = id;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        int selector = this.selector;
        // Any value not listed, including negatives and values above 28, falls to the default
        // branch. An out-of-range selector therefore calls the products module's createLocalize
        // instead of failing.
        return switch (selector) {
            // Cases 0 to 20 cast arg1 to Scope and arg2 to ParametersHolder before calling the
            // planner module's provider. A mismatched argument throws ClassCastException here,
            // before the provider runs.
            case 0 -> DiModuleKt.provideStringProvider(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 1 -> DiModuleKt.provideRemoteStorage(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 2 -> DiModuleKt.provideNotificationBuilder(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 3 -> DiModuleKt.providePlannerContainerAnalytics(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 4 -> DiModuleKt.providePlannerManagerPresenter(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 5 -> DiModuleKt.provideCreatePlannerListAnalytics(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 6 -> DiModuleKt.provideEditPlannerItemPresenter(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 7 -> DiModuleKt.providePlannerProviderStub(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 8 -> DiModuleKt.provideBottomMenuPresenter(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 9 -> DiModuleKt.provideChooseCategoryViewModel(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 10 -> DiModuleKt.provideTabCategoryViewModel(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 11 -> DiModuleKt.provideReminderPresenter(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 12 -> DiModuleKt.provideDrataTiaPresenter(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 13 -> DiModuleKt.provideTagSimplePresenter(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 14 -> DiModuleKt.providePlannerProviderImpl(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 15 -> DiModuleKt.provideSameUseUpdateService(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 16 -> DiModuleKt.providePlannerMainViewModel(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 17 -> DiModuleKt.provideTagViewModel(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 18 -> DiModuleKt.provideTabUserViewModel(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 19 -> DiModuleKt.provideTabPopularViewModel(
                    (Scope) arg1, (ParametersHolder) arg2);
            case 20 -> DiModuleKt.provideEditUserTagPresenter(
                    (Scope) arg1, (ParametersHolder) arg2);
            // Cases 21 and 22 take a SaverScope plus the state value itself (a ScrollState or a
            // TextFieldValue), which is the argument pairing of a Compose Saver's save lambda.
            case 21 -> ScrollState.b(
                    (SaverScope) arg1, (ScrollState) arg2);
            case 22 -> TextFieldValue.a(
                    (SaverScope) arg1, (TextFieldValue) arg2);
            // Cases 23 and 24 pass a coroutine context element as the second argument, with either
            // a Boolean or a CoroutineContext as the first, and forward both as they are.
            case 23 -> CoroutineContextKt.c(
                    (Boolean) arg1, (CoroutineContext.Element) arg2);
            case 24 -> CoroutineContextKt.b(
                    (CoroutineContext) arg1, (CoroutineContext.Element) arg2);
            // Returns whatever LocationSource.isSameLocation gives for the two Location arguments,
            // boxed as an Object because invoke must return a reference.
            case 25 -> LocationSource.isSameLocation(
                    (Location) arg1, (Location) arg2);
            // Cases 26 to 28 use the composable-lambda calling shape: a Composer plus an Integer
            // that Compose passes alongside it, both handed to the matching composable body.
            case 26 -> ComposableSingletons$BannersKt.bannersPreviewLambda(
                    (Composer) arg1, (Integer) arg2);
            case 27 -> ComposableSingletons$BannersKt.arrowIconLambda(
                    (Composer) arg1, (Integer) arg2);
            case 28 -> ComposableSingletons$CatalogsActivityKt.catalogsContentLambda(
                    (Composer) arg1, (Integer) arg2);
            // The fully qualified name is needed because the planner DiModuleKt is already
            // imported under the same simple name. This branch uses the products module's class
            // instead.
            default -> ua.com.garralor.products.di.DiModuleKt.createLocalize(
                    (Scope) arg1, (ParametersHolder) arg2);
        };
    }
}
