/*
 * A no-argument callback whose invocation is delegated to the view model's fetch.
 */
package ua.com.garralor.valsarex.ui.category.tree

internal class FetchCallback(
    private val receiver: CategoryTreeViewModel
) : () -> Unit by receiver::fetch
