/*
 * Implements the shared free-buses entry points. It returns a new onboarding fragment on each
 * call. Navigation to the widget screen is gated first by authorization and then by store
 * selection.
 */
package ua.com.garralor.welvinix

import android.app.Activity
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.FreeBusesProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.welvinix.analytics.FreeBusesAnalytics
import ua.com.garralor.welvinix.ui.onboarding.FreeBusesOnboardingFragment
import ua.com.garralor.welvinix.ui.widget.FreeBusesWidgetActivity

class FreeBusesProviderImpl(
  private val localize: Localize,
  private val authProvider: AuthProvider,
  private val storeProvider: StoreProvider,
  private val analytics: FreeBusesAnalytics,
) : FreeBusesProvider {

  override fun getOnboardingFragment(): FreeBusesOnboardingFragment = FreeBusesOnboardingFragment()

  override fun goToWelviNix(activity: Activity) {
    authProvider.doOnAuthorized(activity) {
      // The widget intent is passed as the next step, so store selection runs before the widget
      // screen is reached.
      storeProvider.goToSetStoreIfNot(
        ctx = activity,
        nextIntent = FreeBusesWidgetActivity.makeIntent(activity),
      )
    }
    // This is logged outside the authorization callback, so the entry event fires on every call,
    // whether or not authorization ever completes.
    analytics.logUserEnter()
  }

}
