package ua.com.garralor.selfscan.ui.finish

import kotlinx.coroutines.flow.first

internal class FinishScanFragmentTutorialHandlerClosure2x1(
    private val fragment: FinishScanFragment
) : suspend () -> Boolean {
    // Suspends until the view model stops loading.
    override suspend fun invoke(): Boolean = fragment.viewModel.loadingFlow.first { !it }
}
