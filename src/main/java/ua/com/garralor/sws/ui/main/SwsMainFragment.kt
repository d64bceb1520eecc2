/*
 * Hosts either the QR entry screen or the login screen in a child container, chosen by whether the
 * session is authorized when the view starts. If authorization is later lost, a flow signal clears
 * the child back stack and shows login again.
 */
package ua.com.garralor.sws.ui.main

import android.os.Bundle
import android.view.View

import androidx.fragment.app.commit

import org.koin.android.ext.android.inject

import ua.com.garralor.common.client.mainpage.MainPageFragment
import ua.com.garralor.common.extension.clearBackstack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.sws.R
import ua.com.garralor.sws.databinding.SwsMainBinding
import ua.com.garralor.sws.service.AuthService
import ua.com.garralor.sws.ui.enter.QrEnterFragment
import ua.com.garralor.sws.ui.login.LoginFragment

class SwsMainFragment : MainPageFragment<SwsMainBinding>(SwsMainBinding::inflate) {
    private val authService: AuthService by inject()

    /**
     * Returns true only if a child entry was popped, so back navigation stays inside this
     * container first.
     */
    override fun navigateUp() = childFragmentManager.popBackStackImmediate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Waits until the view lifecycle has started before committing the first child screen.
        viewLifecycleScope.launchWhenStarted {
            childFragmentManager.commit {
                replace(
                    R.id.containerL,
                    if (authService.isAuthorized()) QrEnterFragment.new() else LoginFragment.new()
                )
            }
        }

        observe(authService.unauthorizedFlow, ::showLoginScreen)
    }

    // Drops the back stack and returns to the login screen once the session is no longer authorized
    private fun showLoginScreen(unit: Unit) {
        // Clearing the back stack first means back navigation cannot return to screens opened
        // during the lost session.
        childFragmentManager.clearBackstack()
        childFragmentManager.commit {
            replace(
                R.id.containerL,
                LoginFragment.new()
            )
        }
    }

    companion object
}
