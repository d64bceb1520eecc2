/*
 * Stores arguments for one of two calls and replays them with a Composer and a boxed Integer,
 * using TooltipKt.a for classId 0 and BasicTooltipKt.f otherwise. The two constructors fill the
 * same fields but differ in the type of their second argument and where it is kept. The first
 * keeps its Function3 in tooltip and its trailing Function2 in content. The second keeps its
 * leading Function2 in content and its trailing Function2 in tooltip. invoke() puts content and
 * tooltip back in the positions each target expects.
 */
package app.compose.wrappers;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipLambda implements Function2 {
    // Selects which call invoke() makes.
    public final int classId;
    public final PopupPositionProvider positionProvider;
    public final Function2 content;
    public final TooltipState tooltipState;
    public final Modifier modifier;
    public final Function0 callback;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Typed as kotlin.Function because it holds a Function3 for classId 0 and a Function2 for
     * classId 1, and invoke() casts it to match.
     */
    public final Function tooltip;
    public final int changedFlags;
    public final int defaultFlags;

    public TooltipLambda(PopupPositionProvider popupPositionProvider, Function3 function3, TooltipState tooltipState, Modifier modifier, Function0 function0, boolean z, boolean z2, boolean z3, Function2 function2, int i, int i2) {
        this.classId = 0;
        this.positionProvider = popupPositionProvider;
        this.tooltip = function3;
        this.tooltipState = tooltipState;
        this.modifier = modifier;
        this.callback = function0;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.content = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public TooltipLambda(PopupPositionProvider popupPositionProvider, Function2 function2, TooltipState tooltipState, Modifier modifier, Function0 function0, boolean z, boolean z2, boolean z3, Function2 function22, int i, int i2) {
        this.classId = 1;
        this.positionProvider = popupPositionProvider;
        this.content = function2;
        this.tooltipState = tooltipState;
        this.modifier = modifier;
        this.callback = function0;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.tooltip = function22;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        int i2 = this.defaultFlags;
        int i3 = this.changedFlags;
        boolean z = this.thirdFlag;
        boolean z2 = this.secondFlag;
        Modifier modifier = this.modifier;
        TooltipState tooltipState = this.tooltipState;
        PopupPositionProvider popupPositionProvider = this.positionProvider;
        switch (i) {
            case 0:
                // The Function3 from tooltip goes second and content goes ninth, reproducing the
                // first constructor's argument order.
                return TooltipKt.a(popupPositionProvider, (Function3) this.tooltip, tooltipState, modifier, this.callback, this.firstFlag, z2, z, this.content, i3, i2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Here content goes second and tooltip ninth, reproducing the second constructor's
                // argument order.
                return BasicTooltipKt.f(popupPositionProvider, this.content, tooltipState, modifier, this.callback, this.firstFlag, z2, z, (Function2) this.tooltip, i3, i2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
