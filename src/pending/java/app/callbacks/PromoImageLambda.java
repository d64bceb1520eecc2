/*
 * Captures three objects and three ints and, when invoked with a Composer and an Integer, replays
 * them into an image, top-bar button, promo or price-row composable chosen by kind. The object
 * fields change meaning from one kind to the next, so the constructor that is used must match the
 * branch that will run.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.ImageKt;
import ua.tortevio.core.ui.compose.TopAppBarKt;
import ua.com.garralor.valsarex.ui.checkout.totals.CheckoutTotalsKt;
import ua.com.garralor.valsarex.ui.promo.list.PromoKt;
import ua.com.garralor.valsarex.ui.promo.list.PromoModel;

public final class PromoImageLambda implements Function2 {
    public final Object textOrModifier;
    public final Object modifierArg;
    public final Object payload;
    public final int intArg1;
    public final int intArg2;
    public final int intArg3;
    public final int kind;

    /**
     * Always yields kind 2; parent goes to modifierArg and modifier to textOrModifier, and
     * promoUpdate receives them back in that parent-then-modifier order.
     */
    public PromoImageLambda(Modifier parent, Modifier modifier, int changed, PromoModel model, int flags, int scale) {
        this.kind = 2;
        this.modifierArg = parent;
        this.textOrModifier = modifier;
        this.intArg1 = changed;
        this.payload = model;
        this.intArg2 = flags;
        this.intArg3 = scale;
    }

    /**
     * General constructor for kinds 0, 1 and the default. label fills the String that each of
     * those branches reads from textOrModifier, while modifier and data are cast per kind: a
     * Modifier and ContentScale for kind 0, a Function0 and Function2 for kind 1, and a FontWeight
     * and TextStyle for the price row.
     */
    public PromoImageLambda(int id, String label, Object modifier, Object data, int scaleMask, int flags, int kind) {
        this.kind = kind;
        this.intArg1 = id;
        this.textOrModifier = label;
        this.modifierArg = modifier;
        this.payload = data;
        this.intArg2 = scaleMask;
        this.intArg3 = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // intArg1 leads the argument list for kinds 0, 1 and the default, but comes third, after
        // both modifiers, for kind 2; intArg2 and intArg3 always follow payload.
        switch (kind) {
            case 0:
                return ImageKt.imageResourceContent(intArg1, (String) textOrModifier, (Modifier) modifierArg, (ContentScale) payload,
                        intArg2, intArg3, (Composer) o, (Integer) o2);
            case 1:
                return TopAppBarKt.recomposeTopAppBarButton(intArg1, (String) textOrModifier, (Function0) modifierArg,
                        (Function2) payload, intArg2, intArg3, (Composer) o, (Integer) o2);
            case 2:
                return PromoKt.promoUpdate((Modifier) modifierArg, (Modifier) textOrModifier, intArg1, (PromoModel) payload,
                        intArg2, intArg3, (Composer) o, (Integer) o2);
            default:
                return CheckoutTotalsKt.recomposePriceRow(intArg1, (String) textOrModifier, (FontWeight) modifierArg,
                        (TextStyle) payload, intArg2, intArg3, (Composer) o, (Integer) o2);
        }
    }
}
