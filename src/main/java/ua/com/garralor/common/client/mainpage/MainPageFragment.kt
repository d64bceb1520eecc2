/*
 * Base fragment for main pages that adds an injected AuthProvider, a LiveData of AdditionalInfo
 * that starts from a default instance, and two overridable hooks.
 */
package ua.com.garralor.common.client.mainpage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import org.koin.android.ext.android.inject
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.sdk.AdditionalInfo

open class MainPageFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment<VB>(inflate) {

    private val authProvider: AuthProvider by inject()

    val additionalInfoLiveData = MutableLiveData(AdditionalInfo())

    open fun onUnauthorized() {
        // Returns without calling start when the fragment has no activity.
        authProvider.start(activity ?: return, null)
    }

    open fun navigateUp(): Boolean {
        return false
    }
}
