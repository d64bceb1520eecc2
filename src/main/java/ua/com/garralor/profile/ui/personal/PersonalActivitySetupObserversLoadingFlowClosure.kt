/*
 * Suspend function object that merges two loading flags, returning true while either source is
 * still loading.
 */
package ua.com.garralor.profile.ui.personal

internal class PersonalActivitySetupObserversLoadingFlowClosure : suspend (Boolean, Boolean) -> Boolean {

    override suspend fun invoke(aLoading: Boolean, bLoading: Boolean): Boolean = aLoading || bLoading
}
