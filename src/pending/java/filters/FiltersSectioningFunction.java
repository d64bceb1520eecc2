/*
 * Binds a FiltersSectioningAdapter into a one-argument Kotlin function that receives a String. The
 * function forwards that String, with the adapter, to the header or footer click handler.
 */
package filters;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.stores.ui.locator.filters.adapter.FiltersSectioningAdapter;

public final class FiltersSectioningFunction implements Function1 {
    // Selects which adapter callback invoke() forwards to.
    public final int variant;
    public final FiltersSectioningAdapter adapter;

    public FiltersSectioningFunction(FiltersSectioningAdapter filtersSectioningAdapter, int variant) {
        this.variant = variant;
        this.adapter = filtersSectioningAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The cast runs before the switch, so a non-String argument fails for both variants. A
        // null passes the cast and reaches the handler.
        String str = (String) p1;
        switch (this.variant) {
            case 0:
                return FiltersSectioningAdapter.onHeaderClick(this.adapter, str);
            default:
                return FiltersSectioningAdapter.onFooterClick(this.adapter, str);
        }
    }
}
