/*
 * Produces an animator from a TagAnimationHandler on demand: invoke passes the stored handler to
 * one of two static init methods and returns the result.
 */
package dratatia;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.planner.ui.addtag.extend.TagAnimationHandler;

// Creates the hide or show animator of the top button, chosen by action.
public final class TagAnimationThunk implements Function0 {
    public final int action;
    public final TagAnimationHandler handler;

    public TagAnimationThunk(TagAnimationHandler tagAnimationHandler, int action) {
        this.action = action;
        this.handler = tagAnimationHandler;
    }

    @Override
    public final Object invoke() {
        // Action 0 selects initHideTopButtonAnimator; any other value selects
        // initShowTopButtonAnimator.
        switch (this.action) {
            case 0:
                return TagAnimationHandler.initHideTopButtonAnimator(this.handler);
            default:
                return TagAnimationHandler.initShowTopButtonAnimator(this.handler);
        }
    }
}
