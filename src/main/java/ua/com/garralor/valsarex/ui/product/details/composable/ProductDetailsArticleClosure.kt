package ua.com.garralor.valsarex.ui.product.details.composable

/** Empty callback used by the Article composable. */
internal object ProductDetailsArticleClosure : () -> Unit {
    /**
     * Does nothing, so invoking it never has a side effect.
     */
    override fun invoke() {
    }
}
