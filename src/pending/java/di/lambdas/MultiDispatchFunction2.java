/*
 * Gathers thirty unrelated two-argument calls behind one Kotlin Function2, so each call site
 * builds an instance with the mode of its target. invoke holds no state beyond that mode: it casts
 * the two untyped arguments to the target's parameter types and returns the target's result. Modes
 * 0 to 4 and 8 to 10 reach Compose and coroutine helpers, and 11 to 13 reach CheckoutFragment.
 * Modes 5 to 7 and 14 upward call functions that take a Koin Scope and ParametersHolder.
 */
package di.lambdas;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.tooling.ComposableSingletons$PreviewActivity_androidKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ThreadContextKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.tortevio.auchanproject.DiModuleKt;
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue;
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethodValue;
import ua.com.garralor.valsarex.ui.checkout.CheckoutFragment;
import ua.com.garralor.valsarex.ui.checkout.split.CheckoutSplitViewModel;
import ua.com.garralor.valsarex.ui.city.CityModel;
import ua.com.garralor.selfscan.di.RepoDiKt;
import ua.com.garralor.selfscan.di.ViewModelsDiKt;

// Shared two-argument function; mode selects which target is called.
public final class MultiDispatchFunction2 implements Function2<Object,Object,Object> {
    /**
     * The mode never changes after construction, so a given instance always calls the same target.
     */
    public final int mode;

    /**
     * Any int is accepted; values above 28 and negative values all resolve to the default branch.
     */
    public MultiDispatchFunction2(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Mode 0 passes the second argument without any cast, so it accepts any object.
                return SaverKt.a((SaverScope) obj, obj2);
            case 1:
                // Mode 1 casts the first argument to Integer without unboxing it, so null reaches
                // SafeCollector.a unchanged.
                return SafeCollector.a((Integer) obj, (CoroutineContext.Element) obj2);
            case 2:
                return LazyListState.b((SaverScope) obj, (LazyListState) obj2);
            case 3:
                // Modes 3 and 4 both pass a context element second. Mode 3 leaves the first
                // argument untyped, while mode 4 requires a ThreadContextElement.
                return ThreadContextKt.b(obj, (CoroutineContext.Element) obj2);
            case 4:
                return ThreadContextKt.a((ThreadContextElement) obj, (CoroutineContext.Element) obj2);
            case 5:
                // Modes 5 to 7 use the imported DiModuleKt. Modes 14 to 17 call a same-named class
                // from another package, written out in full to tell the two apart.
                return DiModuleKt.a((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return DiModuleKt.h((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return DiModuleKt.f((Scope) obj, (ParametersHolder) obj2);
            case 8:
                // Mode 8 swaps the order: obj2 is the Integer and goes first, and obj is the
                // LazyGridItemSpanScope and goes second.
                return LazyGridIntervalContent.g((Integer) obj2, (LazyGridItemSpanScope) obj);
            case 9:
                return LazyGridState.a((SaverScope) obj, (LazyGridState) obj2);
            case 10:
                // The second argument is unboxed, so null throws NullPointerException.
                return ComposableSingletons$PreviewActivity_androidKt.a((Composer) obj, ((Integer) obj2).intValue());
            case 11:
                // Modes 11 to 13 all take a CheckoutSplitViewModel first and differ only in the
                // type of the second argument.
                return CheckoutFragment.n((CheckoutSplitViewModel) obj, (PaymentMethodValue.PayPart) obj2);
            case 12:
                return CheckoutFragment.m((CheckoutSplitViewModel) obj, (CityModel) obj2);
            case 13:
                return CheckoutFragment.j((CheckoutSplitViewModel) obj, (ShipmentMethodValue) obj2);
            case 14:
                return ua.com.garralor.selfscan.di.DiModuleKt.f((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return ua.com.garralor.selfscan.di.DiModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return ua.com.garralor.selfscan.di.DiModuleKt.a((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return ua.com.garralor.selfscan.di.DiModuleKt.d((Scope) obj, (ParametersHolder) obj2);
            case 18:
                // Modes 18 to 24 go to RepoDiKt, but not in letter order; for example 18 is b and
                // 22 is a.
                return RepoDiKt.b((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return RepoDiKt.e((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return RepoDiKt.g((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return RepoDiKt.d((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return RepoDiKt.a((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return RepoDiKt.f((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return RepoDiKt.c((Scope) obj, (ParametersHolder) obj2);
            case 25:
                // Modes 25 to 28 and the default all go to ViewModelsDiKt.
                return ViewModelsDiKt.j((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return ViewModelsDiKt.d((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return ViewModelsDiKt.f((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return ViewModelsDiKt.a((Scope) obj, (ParametersHolder) obj2);
            default:
                // Mode 29, and any mode not listed above such as 30 or -1, ends here.
                return ViewModelsDiKt.e((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
