package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

import ua.com.garralor.common.client.custom.GarralorProgressbar;
import ua.com.garralor.common.client.custom.SlidingSelector;
import ua.com.garralor.loyalty.ui.registration.RegistrationProgressAnimatorKt;

/**
 * One listener class serves two view types; the variant decides how the stored view is cast.
 */
public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    // 0 drives a progress bar, anything else a sliding selector.
    public final int variant;

    public final View view;

    /**
     * The view must match the variant: a GarralorProgressbar for 0, a SlidingSelector otherwise, or
     * the cast fails on the first update.
     */
    public ProgressAnimationListener(View view, int i) {
        this.variant = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (this.variant) {
            case 0:
                RegistrationProgressAnimatorKt.onProgressAnimationUpdate((GarralorProgressbar) this.view, it);
                break;
            default:
                SlidingSelector.onSelectorAnimationUpdate((SlidingSelector) this.view, it);
                break;
        }
    }
}
