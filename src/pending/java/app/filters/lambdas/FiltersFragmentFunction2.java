/*
 * Wraps a FiltersFragment as a Kotlin Function2 that routes two untyped arguments to one of three
 * static FiltersFragment methods. The mode passed to the constructor is stored once and read on
 * each invoke, so one class serves three callback shapes. Each branch casts the arguments to the
 * types its target takes.
 */
package app.filters.lambdas;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.stores.ui.locator.filters.FilterModel;
import ua.com.garralor.stores.ui.locator.filters.FilterOptionUiModel;
import ua.com.garralor.stores.ui.locator.filters.ui.FiltersFragment;

// Forwards two-argument callbacks to the FiltersFragment handler selected by mode.
public final class FiltersFragmentFunction2 implements Function2<Object,Object,Object> {
    public final int mode;

    public final FiltersFragment fragment;

    public FiltersFragmentFunction2(FiltersFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Mode 0 takes a String and a raw List, and the element types of the List are not
                // checked.
                return FiltersFragment.i(this.fragment, (String) obj, (List) obj2);
            case 1:
                // Mode 1 takes a FilterModel and a FilterOptionUiModel, in that order.
                return FiltersFragment.g(this.fragment, (FilterModel) obj, (FilterOptionUiModel) obj2);
            default:
                // Every mode other than 0 and 1, such as 2 or 5, ends here. The second argument is
                // unboxed, so null throws NullPointerException.
                return FiltersFragment.k(this.fragment, (String) obj, ((Integer) obj2).intValue());
        }
    }
}
