/*
 * A no-argument callback that emits navigation to city selection on the view model's nav flow.
 */
package ua.com.garralor.valsarex.ui.main

internal class MainViewModelOnStoreOrCityChangedClosure2x2(
    private val model: MainViewModel,
) : () -> Unit {
    override fun invoke() {
        model.navFlow.tryEmit(MainNav.ToSelectCity)
    }
}
