/*
 * Notifies a PersonalBaseFragment when its gender or family-status popup closes, with the id fixed
 * at construction picking which callback runs.
 */
package app.personal;

import android.widget.PopupWindow;

import ua.com.garralor.profile.ui.personal.base.PersonalBaseFragment;

public final class PersonalDismissListener implements PopupWindow.OnDismissListener {
    public final int id;
    public final PersonalBaseFragment fragment;

    public PersonalDismissListener(PersonalBaseFragment personalBaseFragment, int i) {
        this.id = i;
        this.fragment = personalBaseFragment;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Id 0 reports the gender popup; any other id, not just 1, reports the family-status
        // popup.
        if (this.id != 0) {
            PersonalBaseFragment.onFamilyStatusPopupDismissed(this.fragment);
        } else {
            PersonalBaseFragment.onGenderPopupDismissed(this.fragment);
        }
    }
}
