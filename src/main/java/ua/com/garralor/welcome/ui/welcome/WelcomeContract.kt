/*
 * Pairs a welcome onboarding view with its presenter: the presenter supplies the onboarding pages
 * and handles page changes and next clicks, while the view shows the button state and scrolls to a
 * page.
 */
package ua.com.garralor.welcome.ui.welcome

import androidx.viewbinding.ViewBinding
import ua.com.garralor.common.client.OnboardingFragment

interface WelcomeContract {

    enum class ButtonState {
        NEXT, COMPLETE
    }

    interface View {
        fun setButtonState(state: ButtonState)
        fun scrollPageToPosition(position: Int)
        /**
         * The view holds its presenter so it can pass page and click events on to it.
         */
        val presenter: Presenter
    }

    interface Presenter {
        fun getOnBoardings(): List<OnboardingFragment<out ViewBinding>>
        fun onPageChanged(position: Int)
        fun setAppLaunchedBefore()
        fun onUpdateButtonState()
        fun onNextOnBoardingClick()
    }
}
