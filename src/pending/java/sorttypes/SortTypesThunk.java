/*
 * Serves as a zero-argument supplier bound to a SortTypesFragment: kind 0 returns
 * viewModelParameters for it and every other kind returns readSortTypes for it.
 */
package sorttypes;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.product.list.sort.SortTypesFragment;

public final class SortTypesThunk implements Function0 {
	public final int kind;
	public final SortTypesFragment fragment;

	public SortTypesThunk(SortTypesFragment sortTypesFragment, int i) {
		this.kind = i;
		this.fragment = sortTypesFragment;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return SortTypesFragment.viewModelParameters(this.fragment);
			// Negative kinds fall here too.
			default:
				return SortTypesFragment.readSortTypes(this.fragment);
		}
	}
}
