package ua.com.garralor.profile.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfileSettingsActivityBinding

internal class SettingsActivity :
    BaseActivity<ProfileSettingsActivityBinding>(ProfileSettingsActivityBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.appbar.setUp(getString(R.string.base_settings_title), onNavClick = ::finish)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.settingsWidgetsLl, SettingsFragment())
                .commit()
        }
    }

    companion object {
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, SettingsActivity::class.java))
        }
    }
}
