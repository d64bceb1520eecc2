package ui.tutorial;

import android.animation.ValueAnimator;

import ua.com.garralor.common.tutorial.view.ViewHighlighter;

/**
 * Animator update listener that forwards each ValueAnimator frame to the ViewHighlighter edge
 * updater chosen by kind: 0 top, 1 bottom, 2 left and any other kind right. One instance drives
 * one edge, so moving all four edges takes four instances.
 */
public final class ViewHighlighterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which highlighter edge the animation drives
    public final int kind;

    public final ViewHighlighter highlighter;

    public ViewHighlighterUpdateListener(ViewHighlighter highlighter, int kind) {
        this.kind = kind;
        this.highlighter = highlighter;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Runs on every animation frame. Kinds above 3 or below 0 behave like 3 and update the
        // right edge.
        switch (this.kind) {
            case 0:
                ViewHighlighter.updateTop(this.highlighter, valueAnimator);
                return;
            case 1:
                ViewHighlighter.updateBottom(this.highlighter, valueAnimator);
                return;
            case 2:
                ViewHighlighter.updateLeft(this.highlighter, valueAnimator);
                return;
            default:
                ViewHighlighter.updateRight(this.highlighter, valueAnimator);
                return;
        }
    }
}
