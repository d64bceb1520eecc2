/*
 * Binds a coroutine scope and a TooltipState into a no-argument callback. invoke passes both to
 * TooltipBoxKt.b for case 0 and to BasicTooltipKt.c for every other case number.
 */
package app.callbacks;

import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import ua.tortevio.core.ui.compose.TooltipBoxKt;

public final class TooltipDispatcher0 implements Function0 {
    public final int caseIndex;
    /**
     * Both captured values are fixed at construction and reused on each invoke.
     */
    public final CoroutineScope scope;
    public final TooltipState state;

    public TooltipDispatcher0(CoroutineScope scope, TooltipState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return TooltipBoxKt.b(scope, state);
            default:
                return BasicTooltipKt.c(scope, state);
        }
    }
}
