/*
 * A (Boolean) -> Unit that ignores its argument and does nothing.
 */
package ua.com.garralor.loyalty.ui.registration.profile

internal object EnterProfileInfoFragmentCurrentProgressFunctionClosure : (Boolean) -> Unit by {}
