/*
 * Binds a ConfirmEditEmailActivity so that a no-argument Function0 returns the result of one of
 * two static methods on that activity class, chosen by classId.
 */
package app.email.lambdas;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.profile.ui.edit.mail.confirm.ConfirmEditEmailActivity;

public final class EmailConfirmLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int classId;
    public final ConfirmEditEmailActivity activity;

    public EmailConfirmLambda(ConfirmEditEmailActivity confirmEditEmailActivity, int i) {
        this.classId = i;
        this.activity = confirmEditEmailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        ConfirmEditEmailActivity confirmEditEmailActivity = this.activity;
        switch (i) {
            case 0:
                // classId 0 calls createCheckEmailClickListener, and every other value, not only
                // 1, falls through to getEmailImageView.
                return ConfirmEditEmailActivity.createCheckEmailClickListener(confirmEditEmailActivity);
            default:
                return ConfirmEditEmailActivity.getEmailImageView(confirmEditEmailActivity);
        }
    }
}
