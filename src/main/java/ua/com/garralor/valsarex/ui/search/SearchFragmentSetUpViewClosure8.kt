/*
 * Callback that casts its receiver to SearchViewModel and clears its recent searches.
 */
package ua.com.garralor.valsarex.ui.search

internal class SearchFragmentSetUpViewClosure8(private val receiver: Any): () -> Unit {
                override fun invoke() {
                    (receiver as SearchViewModel).clearRecentSearches()
                }
            }
