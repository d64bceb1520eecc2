/*
 * Routes view clicks to one of eleven static handlers on EnterProfileFragment, chosen by the kind
 * fixed at construction; each handler receives the stored fragment and the clicked view. One
 * listener class thus serves many views, each instance built with its own kind.
 */
package ellenex;

import android.view.View;

import ua.com.garralor.loyalty.ui.registration.profile.EnterProfileFragment;

public final class EnterProfileClickListener implements View.OnClickListener {
	/**
	 * Selects the handler; set once in the constructor and never changed afterwards.
	 */
	public final int kind;
	public final EnterProfileFragment fragment;

	public EnterProfileClickListener(EnterProfileFragment enterProfileFragment, int i) {
		this.kind = i;
		this.fragment = enterProfileFragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				EnterProfileFragment.onGenderEtClick(this.fragment, view);
				return;
			case 1:
				EnterProfileFragment.onGenderTilClick(this.fragment, view);
				return;
			case 2:
				EnterProfileFragment.selectMaleOnClick(this.fragment, view);
				return;
			case 3:
				EnterProfileFragment.selectFemaleOnClick(this.fragment, view);
				return;
			case 4:
				EnterProfileFragment.onFamilyStatusTilClick(this.fragment, view);
				return;
			case 5:
				EnterProfileFragment.onFamilyStatusEtClick(this.fragment, view);
				return;
			case 6:
				EnterProfileFragment.selectMarriedOnClick(this.fragment, view);
				return;
			case 7:
				EnterProfileFragment.selectNotMarriedOnClick(this.fragment, view);
				return;
			case 8:
				EnterProfileFragment.onBirthdayTilClick(this.fragment, view);
				return;
			case 9:
				EnterProfileFragment.onBirthdayEtClick(this.fragment, view);
				return;
			// Kind 10, and any value outside 0 to 9 including negatives, lands here and calls
			// onProceedClick.
			default:
				EnterProfileFragment.onProceedClick(this.fragment, view);
				return;
		}
	}
}
