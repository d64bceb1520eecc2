/*
 * Lets one listener class serve both directions of a ViewGroup height animation. The constructor
 * fixes the view and an action code, and each frame callback forwards the view and the animator to
 * a static TagAnimationHandler method.
 */
package dratatia;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import ua.com.garralor.planner.ui.addtag.extend.TagAnimationHandler;

// Updates the expandable view's height on each animation frame, chosen by action.
public final class TagAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int action;
    public final ViewGroup expandableView;

    public TagAnimationUpdateListener(ViewGroup viewGroup, int action) {
        this.action = action;
        this.expandableView = viewGroup;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Code 0 calls updateExpandedHeight; any other code calls updateCollapsedHeight.
        switch (this.action) {
            case 0:
                TagAnimationHandler.updateExpandedHeight(this.expandableView, valueAnimator);
                return;
            default:
                TagAnimationHandler.updateCollapsedHeight(this.expandableView, valueAnimator);
                return;
        }
    }
}
