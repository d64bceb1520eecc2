/*
 * Runs the welcome pager: it builds the page list from the scanner and free-buses providers,
 * tracks which page is shown, and tells the view whether the action button should read NEXT or
 * COMPLETE. getOnBoardings must run before any button update, because it sets the last index that
 * onUpdateButtonState compares the current page against.
 */
package ua.com.garralor.welcome.ui.welcome

import androidx.viewbinding.ViewBinding
import ua.com.garralor.common.client.OnboardingFragment
import ua.com.garralor.common.di.provider.BarcodeScannerProvider
import ua.com.garralor.common.di.provider.FreeBusesProvider
import ua.com.garralor.welcome.repo.ModuleRepo

class WelcomePresenter(
    private val view: WelcomeContract.View,
    private val moduleRepo: ModuleRepo,
    private val barcodeScannerProvider: BarcodeScannerProvider,
    private val freeBusesProvider: FreeBusesProvider
) :
    WelcomeContract.Presenter {

    private var currentPos = 0
    /**
     * Stays 0 until getOnBoardings runs; with both pages present it becomes 1, with one page 0,
     * and with none -1.
     */
    private var lastBoardingPos = 0


    override fun getOnBoardings(): List<OnboardingFragment<out ViewBinding>> {
        val boardings = listOfNotNull(
            barcodeScannerProvider.getOnboardingFragment(),
            freeBusesProvider.getOnboardingFragment(),
        )
        lastBoardingPos = boardings.lastIndex
        return boardings
    }

    override fun onNextOnBoardingClick() {
        view.scrollPageToPosition(++currentPos)
        onUpdateButtonState()
    }

    override fun onPageChanged(position: Int) {
        currentPos = position
        onUpdateButtonState()
    }

    override fun onUpdateButtonState() {
        view.setButtonState(if (currentPos == lastBoardingPos) WelcomeContract.ButtonState.COMPLETE else WelcomeContract.ButtonState.NEXT)
    }

    override fun setAppLaunchedBefore() {
        moduleRepo.setFirstAppLaunch(false)
    }


}
