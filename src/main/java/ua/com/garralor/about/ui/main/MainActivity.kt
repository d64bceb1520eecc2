/*
 * Hosts the about module: it reads the tab to open from its launch intent, places MainFragment in
 * its container and finishes itself once the state becomes STOP. Back presses and resumes go to
 * the view model, which forwards them to the navigator and turns listener callbacks into LiveData
 * that this activity observes.
 */
package ua.com.garralor.about.ui.main

import android.content.Context
import android.content.Intent
import android.os.Build
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.about.R
import ua.com.garralor.about.databinding.AboutMainActivityBinding
import ua.com.garralor.about.ui.AboutModuleState
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.di.provider.AboutTab
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replace

internal class MainActivity : BaseActivity<AboutMainActivityBinding>(AboutMainActivityBinding::inflate) {

    private val viewModel: MainActivityViewModel by viewModel()

    private val activeTab: AboutTab
        get() {
            // Throws if the activity was started without extras; start it through the companion
            // Intent factory.
            val extras = intent.extras!!
            // API 33 reads the extra with the typed getSerializable, older versions use the untyped
            // getSerializable.
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("active_tab", AboutTab::class.java)
            } else {
                extras.getSerializable("active_tab") as AboutTab?
            }
            return serializable!! as AboutTab
        }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Moves the navigator to STOP, and the observer in setUpView then calls finish.
        viewModel.onNavigateBackPressed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkWidgetState()
    }

    override fun setUpView() {
        replace(MainFragment.new(activeTab), R.id.aboutModuleWidget)
        observe(viewModel.moduleStateLiveData) { state ->
            if (state == AboutModuleState.STOP) {
                finish()
            }
        }
    }

    companion object {
        @Suppress("FunctionName")
        fun Intent(context: Context, activeTab: AboutTab) =
            Intent(context, MainActivity::class.java).apply {
                // This key must match the one that activeTab reads.
                putExtra("active_tab", activeTab)
            }
    }
}
