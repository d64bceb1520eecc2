/*
 * One button's data; it is enabled exactly when a handler is set.
 */
package ua.com.garralor.valsarex.ui.dodo.slots

data class DodoBlockModel<out T>(
    val label: String,
    val active: Boolean,
    val list: List<T>?,
    val onClick: (() -> Unit)?
) {
    val enabled: Boolean
        get() = onClick != null
}
