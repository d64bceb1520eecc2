/*
 * Lets one two-argument Kotlin function class serve as thirty different lambdas: twenty-nine
 * numbered cases plus a default. The variant is fixed at construction and read on every invoke().
 * Both arguments are then cast to the types the selected case expects and passed to a static
 * target. Most cases pair a SaverScope with a Compose text value. Others take coroutine context
 * values, a Composer with a boxed Integer, or pull-to-refresh state.
 */
package app.compose.dispatch;

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.product.details.bundle.ComposableSingletons$BasicProductBundleOptionKt;
import ua.com.garralor.valsarex.ui.product.details.bundle.ComposableSingletons$ProductBundleOptionsFragmentKt;

public final class SaverDispatcher implements Function2 {
    // Selects which wrapped function invoke() calls.
    public final int variant;

    /**
     * The variant is not range-checked, so any value outside 0 to 28 is accepted and later runs
     * the default branch.
     */
    public SaverDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Correctness depends on the caller pairing each variant with arguments of the matching
        // types. A mismatch is only detected at call time, as a ClassCastException from the casts
        // below.
        switch (this.variant) {
            case 0:
                // Cases 0 to 17 call SaversKt, each with the SaverScope plus one Compose text or
                // geometry type cast from the second argument.
                return SaversKt.m((SaverScope) first, (FontStyle) second);
            case 1:
                return SaversKt.i((SaverScope) first, (FontSynthesis) second);
            case 2:
                return SaversKt.N((SaverScope) first, (TextUnit) second);
            case 3:
                return SaversKt.t((SaverScope) first, (LinkAnnotation.Clickable) second);
            case 4:
                return SaversKt.u((SaverScope) first, (TextUnitType) second);
            case 5:
                return SaversKt.K((SaverScope) first, (Offset) second);
            case 6:
                return SaversKt.Q((SaverScope) first, (AnnotatedString.Range) second);
            case 7:
                return SaversKt.M((SaverScope) first, (LocaleList) second);
            case 8:
                return SaversKt.a0((SaverScope) first, (Locale) second);
            case 9:
                return SaversKt.l((SaverScope) first, (LineHeightStyle) second);
            case 10:
                return SaversKt.O((SaverScope) first, (LineHeightStyle.Alignment) second);
            case 11:
                return SaversKt.R((SaverScope) first, (LineHeightStyle.Trim) second);
            case 12:
                return SaversKt.V((SaverScope) first, (LineHeightStyle.Mode) second);
            case 13:
                return SaversKt.r((SaverScope) first, (VerbatimTtsAnnotation) second);
            case 14:
                return SaversKt.e0((SaverScope) first, (ParagraphStyle) second);
            case 15:
                return SaversKt.H((SaverScope) first, (UrlAnnotation) second);
            case 16:
                return SaversKt.j((SaverScope) first, (SpanStyle) second);
            case 17:
                return SaversKt.s((SaverScope) first, (TextLinkStyles) second);
            case 18:
                // Cases 18 to 22 use Savers_androidKt instead, for the Android-side paragraph
                // style, emoji match, line break and text motion types.
                return Savers_androidKt.d((SaverScope) first, (PlatformParagraphStyle) second);
            case 19:
                return Savers_androidKt.i((SaverScope) first, (EmojiSupportMatch) second);
            case 20:
                return Savers_androidKt.g((SaverScope) first, (LineBreak) second);
            case 21:
                return Savers_androidKt.e((SaverScope) first, (TextMotion) second);
            case 22:
                return Savers_androidKt.c((SaverScope) first, (TextMotion.Linearity) second);
            case 23:
                // Cases 23 and 24 take no SaverScope. Their first argument is a String or a
                // CoroutineContext, and their second is a CoroutineContext.Element.
                return CombinedContext.b((String) first, (CoroutineContext.Element) second);
            case 24:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) first, (CoroutineContext.Element) second);
            case 25:
                // Cases 25 to 27 receive a Composer and the changed value, which stays a boxed
                // Integer here instead of being unboxed.
                return ComposableSingletons$BasicProductBundleOptionKt.firstSlotContent((Composer) first, (Integer) second);
            case 26:
                return ComposableSingletons$BasicProductBundleOptionKt.secondSlotContent((Composer) first, (Integer) second);
            case 27:
                return ComposableSingletons$ProductBundleOptionsFragmentKt.screenContent((Composer) first, (Integer) second);
            case 28:
                // Case 28 is the only SaverScope case whose value is not a text type; it takes a
                // PullToRefreshStateImpl.
                return PullToRefreshStateImpl.a((SaverScope) first, (PullToRefreshStateImpl) second);
            default:
                // Reached by any variant not listed above, it calls
                // ComposableSingletons$CompositionKt with a Composer and a boxed Integer.
                return ComposableSingletons$CompositionKt.b((Composer) first, (Integer) second);
        }
    }
}
