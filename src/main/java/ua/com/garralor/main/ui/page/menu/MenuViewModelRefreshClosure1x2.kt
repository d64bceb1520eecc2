package ua.com.garralor.main.ui.page.menu

import kotlinx.coroutines.CoroutineScope

// Reloads all loyalty data; the fetch result is ignored.
internal class MenuViewModelRefreshClosure1x2(
    private val model: MenuViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; only the loyalty fetch runs, and its result is dropped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.loyaltyProvider.fetchAll()
    }
}
