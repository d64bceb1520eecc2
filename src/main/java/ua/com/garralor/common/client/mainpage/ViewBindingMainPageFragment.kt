/*
 * Base fragment for main pages that inflates its binding through BaseFragment, declines
 * up-navigation by default and starts the auth flow when told the user is unauthorized.
 */
package ua.com.garralor.common.client.mainpage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import org.koin.android.ext.android.inject
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.AuthProvider

open class ViewBindingMainPageFragment<VB: ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB): BaseFragment<VB>(inflate), MainPageable {
    private val authProvider: AuthProvider by inject()

    override fun navigateUp(): Boolean {
        // Subclasses override this to handle up-navigation themselves.
        return false
    }

    open fun onUnauthorized() {
        // Returns silently when the fragment has no activity.
        authProvider.start(activity ?: return, null)
    }


}
