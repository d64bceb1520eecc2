/*
 * Shows the splash screen and waits for SplashViewModel to emit a single navigation target. It
 * then opens the home screen through MainProvider or starts the welcome flow. The view model
 * outlives configuration changes, so rotating the screen does not restart its delay.
 */
package ua.com.garralor.welcome.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.navToHome
import ua.com.garralor.common.extension.observe
import ua.com.garralor.welcome.ui.welcome.WelcomeActivity

internal class SplashActivity : AppCompatActivity() {
  private val viewModel by viewModel<SplashViewModel>()

  private val mainProvider by inject<MainProvider>()

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)

    observe(viewModel.navFlow, ::handleNav)
  }

  private fun handleNav(nav: SplashNav) {
    when(nav) {
      SplashNav.ToMain -> mainProvider.navToHome(this)
      // finish() takes the splash screen off the back stack on this path. The ToMain branch leaves
      // that to the NO_HISTORY flag, which is set only when the activity is started through Intent
      // below.
      SplashNav.ToWelcome -> {
        WelcomeActivity.start(this)
        finish()
      }
    }
  }

  companion object {

    /**
     * Inside this function, the two-argument Intent call cannot match this one-argument function,
     * so it resolves to the android.content.Intent constructor.
     */
    fun Intent(context: Context): Intent {
      return Intent(
        context,
        SplashActivity::class.java
      ).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    }
  }
}
