/*
 * Common base for ID document states: activation callbacks, an active flag and validation.
 */
package ua.com.garralor.valsarex.ui.credit.model

sealed class IdDocState : Validateable {
    abstract val onActivated: () -> Unit
    abstract val onDeactivated: () -> Unit
    abstract val isActive: Boolean
}
