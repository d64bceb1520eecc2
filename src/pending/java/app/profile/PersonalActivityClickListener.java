/*
 * Forwards a click and its view to one of two static handlers on the stored PersonalActivity,
 * delete-account or save-info, chosen by the kind fixed at construction.
 */
package app.profile;

import android.view.View;

import ua.com.garralor.profile.ui.personal.PersonalActivity;

public final class PersonalActivityClickListener implements View.OnClickListener {

  public final int kind;
  public final PersonalActivity activity;

  public PersonalActivityClickListener(PersonalActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Only kind 0 deletes; every other value goes to the save-info handler.
    switch (kind) {
      case 0:
        PersonalActivity.onDeleteAccountClick(this.activity, view);

        break;
      default:
        PersonalActivity.onSaveInfoClick(this.activity, view);

        break;
    }
  }
}
