/*
 * Wraps two search fragment callbacks as one Kotlin single-argument function: the argument is cast
 * to String and passed with the fragment to onSuggestionChanged for variant 0, or to
 * onItemSelected for any other variant.
 */
package app.search.bridge;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.search.SearchFragment;

public final class SearchFragmentForwarder implements Function1 {
    // Selects which fragment callback this shared instance forwards to.
    public final int variant;
    public final SearchFragment target;

    public SearchFragmentForwarder(SearchFragment arg, int variant) {
        this.variant = variant;
        this.target = arg;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                return SearchFragment.onSuggestionChanged(this.target, ((String) p0));
            default:
                return SearchFragment.onItemSelected(this.target, ((String) p0));
        }
    }
}
