/*
 * Binds a CardViewModel to one of three no-argument actions and exposes it as a Function0; invoke
 * reads classId and the view model once, then calls startAction for 0, refreshAction for 1 and
 * closeAction for every other value.
 */
package app.wrap.card;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.loyalty.ui.card.CardViewModel;

public final class CardViewModelLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final CardViewModel viewModel;

    public CardViewModelLambda(CardViewModel cardViewModel, int i) {
        this.classId = i;
        this.viewModel = cardViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        CardViewModel cardViewModel = this.viewModel;
        switch (i) {
            case 0:
                return CardViewModel.startAction(cardViewModel);
            case 1:
                return CardViewModel.refreshAction(cardViewModel);
            default:
                return CardViewModel.closeAction(cardViewModel);
        }
    }
}
