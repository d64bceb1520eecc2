/*
 * Runnable that defers a call taking a stored int. Kind 0 passes it with a FontCallback target to
 * ResourcesCompat.FontCallback.b, and any other kind passes it with a TutorialView target to
 * TutorialView.c.
 */
package app.tutorialview;

import androidx.core.content.res.ResourcesCompat;

import ua.com.garralor.common.tutorial.view.TutorialView;

public final class TutorialViewTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public TutorialViewTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // The target is cast only when the task runs, so a target that does not match its kind
        // throws ClassCastException then, not at construction.
        switch (this.kind) {
            case 0:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, this.value);
                return;
            default:
                TutorialView.c((TutorialView) this.target, this.value);
                return;
        }
    }
}
