/*
 * Adapts a one-argument Kotlin function into a static call on the reset-password activity, passing
 * the activity captured at construction and the argument cast to the type each target expects.
 */
package resetpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.auth.ui.ciam.resetpassword.CiamResetPasswordActivity;

/**
 * Forwards a single argument to the reset password screen; {@code kind} selects the target.
 */
public final class ResetPasswordCallback
implements Function1 {
    public final int kind;
    public final CiamResetPasswordActivity activity;

    public ResetPasswordCallback(CiamResetPasswordActivity ciamResetPasswordActivity, int n) {
        this.kind = n;
        this.activity = ciamResetPasswordActivity;
    }

    @Override
    public final Object invoke(Object object) {
        return switch (this.kind) {
            // The cast to boolean unboxes a Boolean, so a null argument throws
            // NullPointerException and any other type throws ClassCastException.
            case 0 -> CiamResetPasswordActivity.setLoadingVisible(this.activity, (boolean)object);
            case 1 -> CiamResetPasswordActivity.navigateToAuth(this.activity, (String)object);
            default -> CiamResetPasswordActivity.navigateToAuth$lambda$2(this.activity, (Unit)object);
        };
    }
}
