/*
 * Wraps two SettingsActivity delegate helpers as a Function0 bound to one activity. Kind 0 calls
 * the profile helper, and any other kind calls the profile-addresses helper; the result comes back
 * unchanged.
 */
package settings;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.discount.ui.settings.SettingsActivity;

public final class SettingsActivitySupplier implements Function0 {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsActivitySupplier(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SettingsActivity.profileDelegate_delegate$lambda$1(this.activity);
            default:
                return SettingsActivity.profileAddressesDelegate_delegate$lambda$3(this.activity);
        }
    }
}
