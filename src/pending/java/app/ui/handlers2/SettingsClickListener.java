/*
 * Adapts a SettingsFragment into a View click listener. Each click is forwarded, with the clicked
 * view, to one of three fragment handlers chosen by kind.
 */
package app.ui.handlers2;

import android.view.View;

import ua.com.garralor.profile.ui.settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            SettingsFragment.onOptionClick(this.fragment, view);
        } else if (i == 1) {
            SettingsFragment.onActionClick(this.fragment, view);
        } else {
            SettingsFragment.onItemClick(this.fragment, view);
        }
    }
}
