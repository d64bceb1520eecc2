/*
 * Serves as a single Function2 for thirty two-argument targets, picking one by the kind passed to
 * the constructor. The targets fall into groups: Koin factories taking a Scope and
 * ParametersHolder, composable bodies taking a Composer and an Integer, a Path and Size function,
 * a CameraPositionState call taking a SaverScope, and InputHandlerKt functions taking an
 * InputHandlerNode and a Function1. The only state is kind, so the caller must pair each kind with
 * arguments of the types its case casts to.
 */
package zendarel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;

import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.ComposableSingletons$GoogleMapKt;
import com.google.maps.android.compose.InputHandlerKt;
import com.google.maps.android.compose.InputHandlerNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsKt;
import ua.com.garralor.valsarex.ui.pay.ComposableSingletons$PayActivityKt;
import ua.com.garralor.profile.di.DiModuleKt;
import ua.com.garralor.survey.ui.prompt.ComposableSingletons$PromptKt;

public final class ComposeInteropDispatcher implements Function2<Object, Object, Object> {
    public final int kind;

    public ComposeInteropDispatcher(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts sit inside each case, so a wrong argument type throws ClassCastException only for
        // the kind that expects something else. For example, kind 5 given a Scope fails on the
        // Path cast.
        switch (kind) {
            // Kinds 0 to 3 reach the imported profile DiModuleKt by its simple name. Kinds 20 to
            // 26 and 28 onward spell out their DiModuleKt in full, because that simple name is
            // already bound by the import.
            case 0: return DiModuleKt.provideModuleRepo((Scope)obj, (ParametersHolder)obj2);
            case 1: return DiModuleKt.provideLocalStorage((Scope)obj, (ParametersHolder)obj2);
            case 2: return DiModuleKt.provideTutorialStorage((Scope)obj, (ParametersHolder)obj2);
            case 3: return DiModuleKt.provideSubscriptionGroupMapper((Scope)obj, (ParametersHolder)obj2);
            case 4: return ComposableSingletons$PromptKt.renderPrompt((Composer)obj, (Integer)obj2);
            case 5: return CheckoutMethodsKt.invokeErrorTooltipPath((Path)obj, (Size)obj2);
            case 6: return CameraPositionState.a((SaverScope)obj, (CameraPositionState)obj2);
            case 7: return ComposableSingletons$GoogleMapKt.a((Composer)obj, (Integer)obj2);
            case 8: return ComposableSingletons$GoogleMapKt.b((Composer)obj, (Integer)obj2);
            // Kinds 9 to 19 all cast to InputHandlerNode and Function1 and differ only in which
            // InputHandlerKt function they call. The kind numbers do not follow the function
            // names' letter order.
            case 9: return InputHandlerKt.a((InputHandlerNode)obj, (Function1)obj2);
            case 10: return InputHandlerKt.j((InputHandlerNode)obj, (Function1)obj2);
            case 11: return InputHandlerKt.b((InputHandlerNode)obj, (Function1)obj2);
            case 12: return InputHandlerKt.e((InputHandlerNode)obj, (Function1)obj2);
            case 13: return InputHandlerKt.m((InputHandlerNode)obj, (Function1)obj2);
            case 14: return InputHandlerKt.h((InputHandlerNode)obj, (Function1)obj2);
            case 15: return InputHandlerKt.c((InputHandlerNode)obj, (Function1)obj2);
            case 16: return InputHandlerKt.d((InputHandlerNode)obj, (Function1)obj2);
            case 17: return InputHandlerKt.f((InputHandlerNode)obj, (Function1)obj2);
            case 18: return InputHandlerKt.k((InputHandlerNode)obj, (Function1)obj2);
            case 19: return InputHandlerKt.i((InputHandlerNode)obj, (Function1)obj2);
            case 20: return ua.com.garralor.ciamfeedback.di.DiModuleKt.provideLocalize((Scope)obj, (ParametersHolder)obj2);
            case 21: return ua.com.garralor.ciamfeedback.di.DiModuleKt.provideCiamFeedbackProvider((Scope)obj, (ParametersHolder)obj2);
            case 22: return ua.com.garralor.ciamfeedback.di.DiModuleKt.provideCategoryListViewModel((Scope)obj, (ParametersHolder)obj2);
            case 23: return ua.com.garralor.ciamfeedback.di.DiModuleKt.provideSubCategoriesViewModel((Scope)obj, (ParametersHolder)obj2);
            case 24: return ua.com.garralor.ciamfeedback.di.DiModuleKt.provideFeedbackViewModel((Scope)obj, (ParametersHolder)obj2);
            case 25: return ua.com.garralor.ciamfeedback.di.DiModuleKt.provideContactUsViewModel((Scope)obj, (ParametersHolder)obj2);
            case 26: return ua.com.garralor.ciamfeedback.di.DiModuleKt.provideModuleRepo((Scope)obj, (ParametersHolder)obj2);
            case 27: return ComposableSingletons$PayActivityKt.payScreenContent((Composer)obj, (Integer)obj2);
            case 28: return ua.com.garralor.welcome.DiModuleKt.createWelcomeProvider((Scope)obj, (ParametersHolder)obj2);
            // Kind 29 and any value outside 0 to 28, including negatives, go to createPresenter.
            default: return ua.com.garralor.welcome.DiModuleKt.createPresenter((Scope)obj, (ParametersHolder)obj2);
        }
    }
}
