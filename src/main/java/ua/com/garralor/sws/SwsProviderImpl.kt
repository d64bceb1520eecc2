/*
 * Real SwsProvider bound when the feature is active: it opens ProfileActivity for the profile
 * screen and answers authorization checks by delegating to ModuleRepo.
 */
package ua.com.garralor.sws

import android.content.Context

import ua.com.garralor.common.di.provider.SwsProvider
import ua.com.garralor.sws.repo.ModuleRepo
import ua.com.garralor.sws.ui.profile.ProfileActivity

class SwsProviderImpl(
    private val repo: ModuleRepo,
) : SwsProvider {

    private val isActive: Boolean = true

    override fun goToProfile(context: Context) {
        ProfileActivity.start(context)
    }

    override suspend fun isAuthorized(): Boolean {

        return repo.isAuthorized()
    }
}
