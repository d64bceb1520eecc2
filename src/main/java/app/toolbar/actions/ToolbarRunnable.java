/*
 * Holds a Toolbar and an int selector so that one Runnable type can either collapse the toolbar's
 * expanded action view or invalidate its menu when run.
 */
package app.toolbar.actions;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    // Selects which call run() makes.
    public final int classId;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int i) {
        this.classId = i;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                this.toolbar.collapseActionView();
                break;
            // Any classId other than 0, not just 1, falls through to invalidateMenu.
            default:
                this.toolbar.invalidateMenu();
                break;
        }
    }
}
