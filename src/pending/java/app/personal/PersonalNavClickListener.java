/*
 * Forwards clicks from six personal-data controls to matching static handlers on a
 * PersonalBaseFragment, choosing by id: name, birthday, the two marital-status options and the two
 * gender options.
 */
package app.personal;

import android.view.View;

import ua.com.garralor.profile.ui.personal.base.PersonalBaseFragment;

public final class PersonalNavClickListener implements View.OnClickListener {
    public final int id;
    public final PersonalBaseFragment fragment;

    public PersonalNavClickListener(PersonalBaseFragment personalBaseFragment, int i) {
        this.id = i;
        this.fragment = personalBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 4 map one to one; 5 and every other value, negatives included, reach
        // onGenderMaleClicked, so an unexpected id behaves as a male-gender click.
        switch (this.id) {
            case 0:
                PersonalBaseFragment.onNameClicked(this.fragment, view);
                return;
            case 1:
                PersonalBaseFragment.onBirthdayClicked(this.fragment, view);
                return;
            case 2:
                PersonalBaseFragment.onUnmarriedClicked(this.fragment, view);
                return;
            case 3:
                PersonalBaseFragment.onMarriedClicked(this.fragment, view);
                return;
            case 4:
                PersonalBaseFragment.onGenderFemaleClicked(this.fragment, view);
                return;
            default:
                PersonalBaseFragment.onGenderMaleClicked(this.fragment, view);
                return;
        }
    }
}
