/*
 * Routes a view click to one of ten static option handlers on the bottom menu dialog fragment,
 * chosen by a selector fixed at construction. The fragment instance and the clicked view are
 * passed through unchanged.
 */
package app.planner.menu;

import android.view.View;

import ua.com.garralor.planner.ui.list.menu.BottomMenuDialogFragment;

/** Click listener that forwards to the bottom menu handler selected by {@code kind}. */
public final class BottomMenuClickListener implements View.OnClickListener {
    public final BottomMenuDialogFragment fragment;
    /**
     * Values 0 through 8 pick the first to ninth handlers; any other value, negative ones
     * included, reaches the tenth.
     */
    public final int kind;

    /**
     * The fragment comes first and kind second here, the reverse of the assignment order. Both
     * fields are final, so a listener always reports to the fragment it was built with.
     */
    public BottomMenuClickListener(BottomMenuDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BottomMenuDialogFragment.onFirstOptionClick(this.fragment, view);
                return;
            case 1:
                BottomMenuDialogFragment.onSecondOptionClick(this.fragment, view);
                return;
            case 2:
                BottomMenuDialogFragment.onThirdOptionClick(this.fragment, view);
                return;
            case 3:
                BottomMenuDialogFragment.onFourthOptionClick(this.fragment, view);
                return;
            case 4:
                BottomMenuDialogFragment.onFifthOptionClick(this.fragment, view);
                return;
            case 5:
                BottomMenuDialogFragment.onSixthOptionClick(this.fragment, view);
                return;
            case 6:
                BottomMenuDialogFragment.onSeventhOptionClick(this.fragment, view);
                return;
            case 7:
                BottomMenuDialogFragment.onEighthOptionClick(this.fragment, view);
                return;
            case 8:
                BottomMenuDialogFragment.onNinthOptionClick(this.fragment, view);
                return;
            default:
                BottomMenuDialogFragment.onTenthOptionClick(this.fragment, view);
                return;
        }
    }
}
