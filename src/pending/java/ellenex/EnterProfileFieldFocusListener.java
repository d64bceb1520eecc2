/*
 * Forwards every focus change to the static EnterProfileFragment.onProceedFocusChanged, passing
 * the view and whether it gained focus; it holds no state.
 */
package ellenex;

import android.view.View;

import ua.com.garralor.loyalty.ui.registration.profile.EnterProfileFragment;

public final class EnterProfileFieldFocusListener implements View.OnFocusChangeListener {
	@Override // android.view.View.OnFocusChangeListener
	public final void onFocusChange(View view, boolean z) {
		EnterProfileFragment.onProceedFocusChanged(view, z);
	}
}
