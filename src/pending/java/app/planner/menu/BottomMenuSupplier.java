/*
 * Returns a value from the bottom menu dialog fragment on demand: kind 0 takes the primary
 * supplier and any other kind the secondary one. Nothing is cached, so each invoke calls the
 * fragment again.
 */
package app.planner.menu;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.planner.ui.list.menu.BottomMenuDialogFragment;

/** Supplies a value from the bottom menu dialog, selected by {@code kind}. */
public final class BottomMenuSupplier implements Function0 {
    public final BottomMenuDialogFragment fragment;
    public final int kind;

    public BottomMenuSupplier(BottomMenuDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BottomMenuDialogFragment.supplyPrimary(this.fragment);
            default:
                return BottomMenuDialogFragment.supplySecondary(this.fragment);
        }
    }
}
