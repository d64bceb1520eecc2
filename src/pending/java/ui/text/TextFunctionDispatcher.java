/*
 * Adapts a fixed set of single-argument functions to Function1 so one class can stand in for each
 * of them. The constructor stores a mode, and invoke casts the argument to the type the selected
 * function takes, then returns that function's result.
 */
package ui.text;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.material3.internal.ChildParentSemanticsKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.SaversKt;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import ua.com.garralor.common.util.SpanParserKt;
import ua.com.garralor.loyalty.ui.coupon.list.CouponsFragmentKt;
import ua.com.garralor.valsarex.ui.product.details.attributes.HtmlKt;

public final class TextFunctionDispatcher implements Function1<Object, Object> {

    /**
     * Chosen at construction and never changed, so each instance always calls the same function.
     */
    public final int mode;

    public TextFunctionDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object param) {
        // An argument of the wrong type for the mode fails with ClassCastException at the cast.
        switch (this.mode) {
            case 0:
                // Mode 0 expects a List, 1 a Path and 2 a regex MatchResult, for the three
                // functions from this program's own packages.
                return SpanParserKt.convertSpanList((List) param);
            case 1:
                return CouponsFragmentKt.buildCardShape((Path) param);
            case 2:
                return HtmlKt.appendHeadStyle((MatchResult) param);
            case 3:
                // Modes 3 through 9 forward to Compose internals, and each casts to the parameter
                // type of its function.
                return AccessibilityServiceStateProvider_androidKt.c((Lifecycle.Event) param);
            case 4:
                return AccessibilityUtilKt.c((SemanticsPropertyReceiver) param);
            case 5:
                return AccessibilityUtilKt.a((SemanticsPropertyReceiver) param);
            case 6:
                return ChildParentSemanticsKt.a((SemanticsPropertyReceiver) param);
            case 7:
                return ChildSemanticsNode.b((TraversableNode) param);
            case 8:
                return AnnotatedStringKt.a((AnnotatedString.Annotation) param);
            case 9:
                return MultiParagraphKt.a((ParagraphInfo) param);
            case 10:
                // Modes 10 through 28 pass the argument uncast to a SaversKt function, so the
                // function itself handles the type.
                return SaversKt.x(param);
            case 11:
                return SaversKt.k(param);
            case 12:
                return SaversKt.G(param);
            case 13:
                return SaversKt.j0(param);
            case 14:
                return SaversKt.D(param);
            case 15:
                return SaversKt.B(param);
            case 16:
                return SaversKt.c0(param);
            case 17:
                return SaversKt.w(param);
            case 18:
                return SaversKt.L(param);
            case 19:
                return SaversKt.h(param);
            case 20:
                return SaversKt.J(param);
            case 21:
                return SaversKt.b0(param);
            case 22:
                return SaversKt.I(param);
            case 23:
                return SaversKt.f0(param);
            case 24:
                return SaversKt.b(param);
            case 25:
                return SaversKt.d(param);
            case 26:
                return SaversKt.S(param);
            case 27:
                return SaversKt.T(param);
            case 28:
                return SaversKt.q(param);
            default:
                // Every value outside 0 to 28, such as 29 or -1, ends here.
                return SaversKt.o(param);
        }
    }
}
