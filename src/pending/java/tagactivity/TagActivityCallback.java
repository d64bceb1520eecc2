/*
 * Adapts seven static TagActivity callbacks to Function1, picked by the kind fixed at
 * construction; each receives the stored activity and the single invoke argument cast to its
 * expected type.
 */
package tagactivity;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.planner.ui.addtag.container.TagActivity;

public final class TagActivityCallback implements Function1 {
	public final int kind;
	public final TagActivity activity;

	public TagActivityCallback(TagActivity tagActivity, int i) {
		this.kind = i;
		this.activity = tagActivity;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				// Kinds 0, 2 and the default expect a String; kinds 3 to 5 expect Unit and kind 1
				// an OnBackPressedCallback, so the argument must match the kind.
				return TagActivity.onQueryChange(this.activity, (String) obj);
			case 1:
				return TagActivity.onBackPressedConfirm(this.activity, (OnBackPressedCallback) obj);
			case 2:
				return TagActivity.onSelectedCountChanged(this.activity, (String) obj);
			case 3:
				return TagActivity.onShowAuthorization(this.activity, (Unit) obj);
			case 4:
				return TagActivity.onShowStoreSelection(this.activity, (Unit) obj);
			case 5:
				return TagActivity.onShowAddWithBarcode(this.activity, (Unit) obj);
			default:
				return TagActivity.onSearchQueryShown(this.activity, (String) obj);
		}
	}
}
