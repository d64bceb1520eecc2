/*
 * Three-argument toggle callback bound to a SettingsFragment that unpacks a CompoundButton, its
 * checked state and a from-user flag, then forwards them to the vibrator or beep switch handler.
 */
package settingsbinding;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.selfscan.ui.settings.SettingsFragment;

public final class SettingsToggleListener implements Function3 {
   // Selects which SettingsFragment handler the call is forwarded to.
   public final int kind;
   public final SettingsFragment fragment;

   public SettingsToggleListener(SettingsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object buttonArg, Object checkedArg, Object fromUserArg) {
      int kind = this.kind;
      // Arguments are cast and unboxed before dispatch, so a wrong type or a null Boolean throws
      // before any handler runs.
      CompoundButton button = (CompoundButton)buttonArg;
      boolean checked = ((Boolean)checkedArg).booleanValue();
      boolean fromUser = ((Boolean)fromUserArg).booleanValue();
      // Kind 0 reaches the vibrator handler; every other value reaches the beep handler.
      switch (kind) {
         case 0:
            return SettingsFragment.onVibratorSwitchChanged(this.fragment, button, checked, fromUser);
         default:
            return SettingsFragment.onBeepSwitchChanged(this.fragment, button, checked, fromUser);
      }
   }
}
