/*
 * Serves as a zero-argument supplier bound to a SubCategoriesFragment, returning one of three
 * static results picked by kind: viewModelParameters for 0, readCategoryName for 1, readCategoryId
 * otherwise.
 */
package subcategories;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.category.subs.SubCategoriesFragment;

public final class SubCategoriesThunk implements Function0 {
	public final int kind;
	public final SubCategoriesFragment fragment;

	public SubCategoriesThunk(SubCategoriesFragment subCategoriesFragment, int i) {
		this.kind = i;
		this.fragment = subCategoriesFragment;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return SubCategoriesFragment.viewModelParameters(this.fragment);
			case 1:
				return SubCategoriesFragment.readCategoryName(this.fragment);
			// Kind 2, and any negative or larger kind, calls readCategoryId.
			default:
				return SubCategoriesFragment.readCategoryId(this.fragment);
		}
	}
}
