/*
 * Wraps two WarningMenuDialogFragment providers as zero-argument Kotlin functions bound to one
 * fragment. The provider runs each time invoke() is called, not at construction, and its result is
 * returned unchanged.
 */
package lorvotia;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.welvinix.ui.error.warning.menu.WarningMenuDialogFragment;

public final class LorvoTiaFunction implements Function0 {
    // Selects which fragment call invoke() forwards to.
    public final int variant;
    public final WarningMenuDialogFragment fragment;

    public LorvoTiaFunction(WarningMenuDialogFragment warningMenuDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = warningMenuDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 selects the primary provider; all other values select the secondary one.
        switch (this.variant) {
            case 0:
                return WarningMenuDialogFragment.providePrimary(this.fragment);
            default:
                return WarningMenuDialogFragment.provideSecondary(this.fragment);
        }
    }
}
