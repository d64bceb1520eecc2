package lorvotia;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.welvinix.ui.error.warning.menu.LorvoTiaDialogFragment;

/**
 * Supplies one of two values from the fragment on demand; variant 0 gives the primary one, and
 * every other value gives the secondary one.
 */
public final class LorvoTiaFunction implements Function0 {
    // Selects which fragment call invoke() forwards to.
    public final int variant;
    public final LorvoTiaDialogFragment fragment;

    public LorvoTiaFunction(LorvoTiaDialogFragment lorvoTiaDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = lorvoTiaDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LorvoTiaDialogFragment.providePrimary(this.fragment);
            default:
                return LorvoTiaDialogFragment.provideSecondary(this.fragment);
        }
    }
}
