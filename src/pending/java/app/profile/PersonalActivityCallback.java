/*
 * One-argument function that routes its argument to one of five PersonalActivity handlers by kind:
 * a back-press callback, a navigation event, or a Boolean that drives loading visibility,
 * save-info visibility or the save-button transition.
 */
package app.profile;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.profile.ui.personal.PersonalActivity;
import ua.com.garralor.profile.ui.personal.PersonalNav;

public final class PersonalActivityCallback implements Function1 {

  public final int kind;
  public final PersonalActivity activity;

  public PersonalActivityCallback(PersonalActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p) {
    // Kinds 0 to 3 match exactly; 4 and every other value take the default branch, which expects a
    // Boolean.
    switch (kind) {
      case 0:
        return PersonalActivity.onBackPressed2(this.activity, (OnBackPressedCallback) p);
      case 1:
        return PersonalActivity.handleNavigation(this.activity, (PersonalNav) p);

      case 2:
        boolean visible;

        // Unboxing a null Boolean throws NullPointerException, and a non-Boolean argument throws
        // ClassCastException; the same holds in the other two Boolean branches.
        visible = ((Boolean) p).booleanValue();

        return PersonalActivity.setLoadingVisible(this.activity, visible);

      case 3:
        boolean visible2;

        visible2 = ((Boolean) p).booleanValue();

        return PersonalActivity.setSaveInfoVisible(this.activity, visible2);
      default:
        boolean isReadyToSend;

        isReadyToSend = ((Boolean) p).booleanValue();

        return PersonalActivity.toggleSaveButtonTransition(this.activity, isReadyToSend);
    }
  }
}
