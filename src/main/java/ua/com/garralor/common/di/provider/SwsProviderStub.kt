/*
 * An SwsProvider that always reports unauthorized and does nothing on profile navigation.
 */
package ua.com.garralor.common.di.provider

import android.content.Context

object SwsProviderStub : SwsProvider {

    override suspend fun isAuthorized(): Boolean = false

    override fun goToProfile(context: Context) {
    }
}
