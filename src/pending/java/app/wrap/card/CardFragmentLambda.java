/*
 * Binds a CardFragment to one of two no-argument actions so it fits where a Function0 is expected;
 * classId, set once in the constructor, picks primaryAction for 0 and secondaryAction for any
 * other value.
 */
package app.wrap.card;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.loyalty.ui.card.CardFragment;

public final class CardFragmentLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final CardFragment fragment;

    public CardFragmentLambda(CardFragment cardFragment, int i) {
        this.classId = i;
        this.fragment = cardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CardFragment.primaryAction(this.fragment);
            default:
                return CardFragment.secondaryAction(this.fragment);
        }
    }
}
