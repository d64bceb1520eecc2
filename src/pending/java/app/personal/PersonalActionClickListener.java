/*
 * Handles clicks on the gender and family-status fields of a PersonalBaseFragment, passing the
 * fragment handler the PopupWindow this listener was built with together with the clicked view.
 */
package app.personal;

import android.view.View;
import android.widget.PopupWindow;

import ua.com.garralor.profile.ui.personal.base.PersonalBaseFragment;

public final class PersonalActionClickListener implements View.OnClickListener {
    public final int id;
    public final PersonalBaseFragment fragment;
    public final PopupWindow popupWindow;

    public PersonalActionClickListener(PersonalBaseFragment personalBaseFragment, PopupWindow popupWindow, int i) {
        this.id = i;
        this.fragment = personalBaseFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 means the gender field; every other id is treated as the family-status field.
        if (this.id != 0) {
            PersonalBaseFragment.onFamilyStatusFieldClicked(this.fragment, this.popupWindow, view);
        } else {
            PersonalBaseFragment.onGenderFieldClicked(this.fragment, this.popupWindow, view);
        }
    }
}
