/*
 * Runnable that applies a stored float to a TutorialView only when run is called. Kind 0 applies
 * it as a value, 1 as an offset and any other kind as a position.
 */
package ui.tutorial;

import ua.com.garralor.common.tutorial.view.TutorialView;

public final class TutorialViewAction implements Runnable {
    // Selects which deferred update is applied to the view
    public final int kind;

    public final TutorialView view;
    public final float delta;

    public TutorialViewAction(TutorialView view, float delta, int kind) {
        this.kind = kind;
        this.view = view;
        this.delta = delta;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The float is fixed at construction, so the view receives the value from when the
                // action was created, not from when it runs.
                TutorialView.applyPostedValue(this.view, this.delta);
                return;
          case 1:
                TutorialView.applyPostedOffset(this.view, this.delta);
                return;
            default:
                TutorialView.applyPostedPosition(this.view, this.delta);
                return;
        }
    }
}
