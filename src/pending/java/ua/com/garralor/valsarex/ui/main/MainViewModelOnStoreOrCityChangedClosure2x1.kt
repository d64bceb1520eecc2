/*
 * A no-argument callback that emits navigation to express addresses on the view model's nav flow.
 */
package ua.com.garralor.valsarex.ui.main

internal class MainViewModelOnStoreOrCityChangedClosure2x1(
    private val model: MainViewModel,
) : () -> Unit {
    override fun invoke() {
        model.navFlow.tryEmit(MainNav.ToExpressAddresses)
    }
}
