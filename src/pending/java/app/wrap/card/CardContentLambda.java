/*
 * Adapts two CardFragment content functions to a Function2 taking a Composer and an Integer;
 * invoke unboxes the Integer and forwards it with the Composer and the stored fragment to the
 * function that classId selects.
 */
package app.wrap.card;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.loyalty.ui.card.CardFragment;

public final class CardContentLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final CardFragment fragment;

    public CardContentLambda(CardFragment cardFragment, int i) {
        this.classId = i;
        this.fragment = cardFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        CardFragment cardFragment = this.fragment;
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                return CardFragment.mainContent(cardFragment, composer, intValue);
            // Any classId other than 0 selects overlayContent.
            default:
                return CardFragment.overlayContent(cardFragment, composer, intValue);
        }
    }
}
