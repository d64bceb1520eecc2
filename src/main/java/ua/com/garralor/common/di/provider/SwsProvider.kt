/*
 * Contract for checking authorization by suspending call and navigating to a profile from a
 * Context.
 */
package ua.com.garralor.common.di.provider

import android.content.Context

interface SwsProvider {

    suspend fun isAuthorized(): Boolean

    fun goToProfile(context: Context)
}
