/*
 * One Function2 class stands in for sixteen two-argument callbacks, chosen by the int mode fixed
 * at construction. invoke casts its two arguments to the types the chosen target expects and
 * returns that target's result. Modes 0-3 and 8 and above pass a Koin Scope and ParametersHolder
 * to definition functions. Modes 4-6 pass a Compose Composer and an Integer, and mode 7 passes a
 * tutorial groups builder and Unit. An argument of the wrong type for the mode throws
 * ClassCastException at the cast.
 */
package lambdas.di;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.valsarex.ui.home.ComposableSingletons$PopularCategoriesKt;
import ua.com.garralor.valsarex.ui.home.ComposableSingletons$PromotionsKt;
import ua.com.garralor.valsarex.ui.home.HomeFragment;
import ua.com.garralor.selfscan.di.ViewModelsDiKt;
import ua.com.garralor.survey.di.DiModuleKt;

public final class DiComposableFunction implements Function2 {

    /**
     * Modes 0-14 each have their own case. Any other value, such as -1 or 99, falls to the survey
     * result view model definition.
     */
    public final int mode;

    public DiComposableFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0:
                return ViewModelsDiKt.scannerViewModelDefinition((Scope) first, (ParametersHolder) second);
            case 1:
                return ViewModelsDiKt.cartViewModelDefinition((Scope) first, (ParametersHolder) second);
            case 2:
                return ViewModelsDiKt.paymentViewModelDefinition((Scope) first, (ParametersHolder) second);
            case 3:
                return ViewModelsDiKt.receiptViewModelDefinition((Scope) first, (ParametersHolder) second);
            case 4:
                // The composable cases cast second to Integer, so a boxed Long or other type
                // throws before the call is made.
                return ComposableSingletons$PopularCategoriesKt.categoriesHeaderContent((Composer) first, (Integer) second);
            case 5:
                return ComposableSingletons$PopularCategoriesKt.categoriesPlaceholderContent((Composer) first, (Integer) second);
            case 6:
                return ComposableSingletons$PromotionsKt.promotionsHeaderContent((Composer) first, (Integer) second);
            case 7:
                // This is the only case whose first argument is a tutorial builder rather than a
                // Scope or Composer. Second must be Unit or null to pass the cast.
                return HomeFragment.buildTutorialGroups((TutorialStepGroupsBuilder) first, (Unit) second);
            case 8:
                return DiModuleKt.surveyApiDefinition((Scope) first, (ParametersHolder) second);
            case 9:
                return DiModuleKt.surveyRepositoryDefinition((Scope) first, (ParametersHolder) second);
            case 10:
                return DiModuleKt.surveyViewModelDefinition((Scope) first, (ParametersHolder) second);
            case 11:
                return DiModuleKt.surveyQuestionViewModelDefinition((Scope) first, (ParametersHolder) second);
            case 12:
                return DiModuleKt.surveyListViewModelDefinition((Scope) first, (ParametersHolder) second);
            case 13:
                return DiModuleKt.surveyStorageDefinition((Scope) first, (ParametersHolder) second);
            case 14:
                return DiModuleKt.surveyInteractorDefinition((Scope) first, (ParametersHolder) second);
            // Mode 15 and every unlisted value end up here, so a mistyped mode still returns this
            // definition instead of failing.
            default:
                return DiModuleKt.surveyResultViewModelDefinition((Scope) first, (ParametersHolder) second);
        }
    }
}
