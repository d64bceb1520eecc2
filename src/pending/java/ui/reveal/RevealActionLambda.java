/*
 * Zero-argument action holding three untyped references and a boolean, which invoke casts and
 * hands to one of three functions. Variants 0 and 1 treat them as a CoroutineScope, a Function0
 * and a RevealState. Variant 2 treats them as a MutableState, a String and a Function1, so the
 * field names only fit the first two.
 */
package ui.reveal;

import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.runtime.MutableState;

import de.belravia.compose.RevealState;
import de.belravia.compose.RevealSwipeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class RevealActionLambda implements Function0 {
    public final int variant;
    public final Object stateHolder;
    public final Object callback;
    public final Object revealState;
    public final boolean enabled;

    /**
     * This overload always sets variant 2 and stores the String in callback and the Function1 in
     * revealState.
     */
    public RevealActionLambda(MutableState mutableState, String str, Function1 function1, boolean z) {
        this.variant = 2;
        this.stateHolder = mutableState;
        this.callback = str;
        this.revealState = function1;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Object obj = this.stateHolder;
                Object obj2 = this.callback;
                Object obj3 = this.revealState;
                return RevealSwipeKt.g(this.enabled, (CoroutineScope) obj, (Function0) obj2, (RevealState) obj3);
            case 1:
                Object obj4 = this.stateHolder;
                Object obj5 = this.callback;
                Object obj6 = this.revealState;
                return RevealSwipeKt.l(this.enabled, (CoroutineScope) obj4, (Function0) obj5, (RevealState) obj6);
            default:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.g((MutableState) this.stateHolder, (String) this.callback, (Function1) this.revealState, this.enabled);
        }
    }

    /**
     * General overload for the reveal swipe calls. The variant must be 0 or 1 to match the
     * argument types. Passing 2 or any other value would send invoke down the default path, where
     * casting a CoroutineScope to MutableState throws ClassCastException.
     */
    public RevealActionLambda(boolean z, CoroutineScope coroutineScope, Function0 function0, RevealState revealState, int i) {
        this.variant = i;
        this.enabled = z;
        this.stateHolder = coroutineScope;
        this.callback = function0;
        this.revealState = revealState;
    }
}
