package ua.com.garralor.profile.ui.settings

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.net.toUri
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfileSettingsBinding
import ua.com.garralor.profile.ui.subscriptions.SubscriptionsActivity

/**
 * Language, subscriptions and the tutorials switch.
 */
internal class SettingsFragment : BaseFragment<ProfileSettingsBinding>(ProfileSettingsBinding::inflate) {

    private val viewModel: SettingsViewModel by viewModel()

    override fun setUpView() = with(binding) {
        settingsLanguageTitle.setText(R.string.base_change_lang_title)
        settingsChangeLanguageButton.setText(R.string.base_change_lang)
        // The app follows the system language: the change is made in the system's settings.
        settingsChangeLanguageButton.setOnClickListener {
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent(Settings.ACTION_APP_LOCALE_SETTINGS, "package:${it.context.packageName}".toUri())
            } else Intent(Settings.ACTION_LOCALE_SETTINGS)
            startActivity(intent)
        }
        settingsSubscriptionsTitle.setOnClickListener {
            startActivity(SubscriptionsActivity.Intent(it.context))
        }
        settingsShowTutorialsSettingSw.setOnClickListener {
            viewModel.setTutorialEnabled(settingsShowTutorialsSettingSw.isChecked)
        }
    }

    override fun setUpObservers() {
        observe(viewModel.tutorialEnabledFlow) { binding.settingsShowTutorialsSettingSw.isChecked = it }
    }
}
