/*
 * Dispatches focus changes to one of four static EnterProfileFragment handlers, picked by the kind
 * fixed at construction, passing the stored fragment, the view and the focus flag.
 */
package ellenex;

import android.view.View;

import ua.com.garralor.loyalty.ui.registration.profile.EnterProfileFragment;

public final class EnterProfileFocusListener implements View.OnFocusChangeListener {
	public final int kind;
	public final EnterProfileFragment fragment;

	public EnterProfileFocusListener(EnterProfileFragment enterProfileFragment, int i) {
		this.kind = i;
		this.fragment = enterProfileFragment;
	}

	@Override // android.view.View.OnFocusChangeListener
	public final void onFocusChange(View view, boolean z) {
		switch (this.kind) {
			case 0:
				EnterProfileFragment.onFirstNameFocusChanged(this.fragment, view, z);
				return;
			case 1:
				EnterProfileFragment.onLastNameFocusChanged(this.fragment, view, z);
				return;
			case 2:
				EnterProfileFragment.onPhoneFocusChanged(this.fragment, view, z);
				return;
			// Kind 3, or any value outside 0 to 2, reaches onEmailFocusChanged.
			default:
				EnterProfileFragment.onEmailFocusChanged(this.fragment, view, z);
				return;
		}
	}
}
