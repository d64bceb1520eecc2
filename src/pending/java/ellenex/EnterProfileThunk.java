/*
 * Acts as a zero-argument supplier over an EnterProfileFragment: kind 0 yields viewModelParameters
 * for it, while every other kind yields the result of createDatePicker.
 */
package ellenex;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.loyalty.ui.registration.profile.EnterProfileFragment;

public final class EnterProfileThunk implements Function0 {
	public final int kind;
	public final EnterProfileFragment fragment;

	public EnterProfileThunk(EnterProfileFragment enterProfileFragment, int i) {
		this.kind = i;
		this.fragment = enterProfileFragment;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return EnterProfileFragment.viewModelParameters(this.fragment);
			// Negative kinds also land here.
			default:
				return EnterProfileFragment.createDatePicker(this.fragment);
		}
	}
}
