/*
 * Lets one Function4 class stand in for six different four-argument calls. The int given at
 * construction picks the static target, and invoke casts its four Object arguments to that
 * target's parameter types before passing them on. Every branch except kind 1 expects a Function0
 * as the second argument, a Composer as the third and an Integer as the fourth. Kind 1 instead
 * takes a coroutine context, a Context, a selected-text type and a locale list. The instance holds
 * no state besides the kind, so it can be invoked any number of times.
 */
package ui.compose.bridge;

import android.content.Context;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import ua.com.garralor.main.ui.container.ComposableSingletons$ContainerActivityKt;
import ua.com.garralor.valsarex.ui.cart.ComposableSingletons$CartFragmentKt;
import ua.com.garralor.valsarex.ui.dodo.address.list.ComposableSingletons$DodoAddressesFragmentKt;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoSlotsNav;
import ua.com.garralor.valsarex.ui.dodo.slots.set.ComposableSingletons$DodoSlotsFragmentKt;
import ua.com.garralor.valsarex.ui.dodo.worktime.WorkTimeModel;

import ui.openup.OpenUpModel;

/** Forwards a four-argument call to one of several static targets, chosen by {@code kind}. */
public final class ComposableLambda4 implements Function4 {

    /**
     * Selects the branch in invoke. Values 0 to 4 have their own cases, and any other value,
     * including a negative one, falls to the errorContent call.
     */
    public final int kind;

    public ComposableLambda4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // Each cast throws ClassCastException if its argument has another type. A null argument
        // passes any of these casts unchanged.
        switch (kind) {
            case 0:
                // The target takes the second argument ahead of the first, so callers still pass
                // the model first and the callback second.
                return ComposableSingletons$ContainerActivityKt.openUpContent(
                        (Function0) second, (OpenUpModel) first, (Composer) third, (Integer) fourth);
            case 1:
                return PlatformSelectionBehaviors_androidKt.b(
                        (CoroutineContext) first, (Context) second, (SelectedTextType) third, (LocaleList) fourth);
            case 2:
                return ComposableSingletons$CartFragmentKt.workTimeContent(
                        (WorkTimeModel) first, (Function0) second, (Composer) third, (Integer) fourth);
            case 3:
                return ComposableSingletons$DodoAddressesFragmentKt.slotsContent(
                        (DodoSlotsNav) first, (Function0) second, (Composer) third, (Integer) fourth);
            case 4:
                return ComposableSingletons$DodoAddressesFragmentKt.messageContent(
                        (String) first, (Function0) second, (Composer) third, (Integer) fourth);
            default:
                return ComposableSingletons$DodoSlotsFragmentKt.errorContent(
                        (Exception) first, (Function0) second, (Composer) third, (Integer) fourth);
        }
    }
}
