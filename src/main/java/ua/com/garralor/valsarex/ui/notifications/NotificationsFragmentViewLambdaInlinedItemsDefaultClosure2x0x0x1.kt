/*
 * A single shared function that ignores its argument and always returns null.
 */
package ua.com.garralor.valsarex.ui.notifications

internal object NotificationsFragmentViewLambdaInlinedItemsDefaultClosure2x0x0x1 : (Any?) -> Nothing? {
    override fun invoke(ignore: Any?): Nothing? = null
}
