/*
 * Invoking this suspend lambda throws ClassCastException unless the stored receiver is a
 * DeepLinkViewModel.
 */
package ua.com.garralor.valsarex.common.deeplink

// Suspend-adapted reference to DeepLinkViewModel.onCategoryNotFound
internal class DeepLinkViewModelNavToCategoryClosure2x1x1(private val receiver: Any) : suspend () -> Unit {

    override suspend fun invoke() {
        (receiver as DeepLinkViewModel).onCategoryNotFound()
    }
}
