/*
 * Adapts a ProfileValidator to the Kotlin one-argument function interface; the kind fixed at
 * construction picks which of two static ProfileValidator calls each invoke forwards to.
 */
package adapters;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.sdk.Profile;
import ua.com.garralor.loyalty.ui.ProfileValidator;

public final class ProfileValidationFunction1 implements Function1 {
    public final ProfileValidator validator;
    // Selects which validation this instance runs.
    public final int kind;

    public ProfileValidationFunction1(ProfileValidator validator, int kind) {
        this.kind = kind;
        this.validator = validator;
    }

    @Override
    public final Object invoke(Object profile) {
        // Kind 0 selects d and every other value, including negatives, selects c; the argument is
        // cast to Profile first, so a non-Profile input throws ClassCastException before either
        // call.
        switch (this.kind) {
            case 0: return ProfileValidator.d(this.validator, (Profile)profile);
            default: return ProfileValidator.c(this.validator, (Profile)profile);
        }
    }
}
