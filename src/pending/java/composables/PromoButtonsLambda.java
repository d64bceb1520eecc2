/*
 * Wraps one of two composable content bodies as a Function3 that receives a layout scope, a
 * composer and a boxed int. Variant 0 renders promo content and casts the scope to ColumnScope,
 * while variant 1 renders a row button and casts it to RowScope.
 */
package composables;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.loyalty.ui.card.RowButtonsKt;
import ua.com.garralor.valsarex.ui.promo.list.PromoKt;
import ua.com.garralor.valsarex.ui.promo.list.PromoModel;

public final class PromoButtonsLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * This int is forwarded as the third argument for promo content and as the first argument for
     * the row button.
     */
    public final int number;

    public PromoButtonsLambda(Modifier modifier, PromoModel promoModel, int number) {
        this.variant = 0;
        this.first = modifier;
        this.second = promoModel;
        this.number = number;
    }

    /**
     * The number comes first in this signature and is passed first to rowButtonContent.
     */
    public PromoButtonsLambda(int number, String text, AnnotatedString annotatedString) {
        this.variant = 1;
        this.number = number;
        this.first = text;
        this.second = annotatedString;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // If the scope is not a ColumnScope, this cast throws ClassCastException.
                return PromoKt.promoContent((Modifier) this.first, (PromoModel) this.second, this.number, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Any variant other than 0 lands here, and the scope must then be a RowScope.
                return RowButtonsKt.rowButtonContent(this.number, (String) this.first, (AnnotatedString) this.second, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
