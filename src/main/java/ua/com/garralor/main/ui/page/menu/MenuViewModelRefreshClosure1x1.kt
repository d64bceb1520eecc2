package ua.com.garralor.main.ui.page.menu

import kotlinx.coroutines.CoroutineScope

// Reloads the profile; the fetch result is ignored.
internal class MenuViewModelRefreshClosure1x1(
    private val model: MenuViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; only the profile fetch runs, and its result is dropped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.profileProvider.fetchProfile()
    }
}
