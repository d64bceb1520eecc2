package ua.com.garralor.valsarex.ui.main

// Passes the flag through unchanged.
internal class HomeViewModelClosure1x1 : suspend (Boolean) -> Boolean {

    /**
     * Identity predicate; the suspend signature lets it be passed where a suspending Boolean
     * filter is expected.
     */
    override suspend fun invoke(flag: Boolean): Boolean = flag

}
