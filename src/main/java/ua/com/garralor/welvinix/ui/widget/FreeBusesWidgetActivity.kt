package ua.com.garralor.welvinix.ui.widget

import android.content.Context
import android.content.Intent
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.replace
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.databinding.FbWidgetBinding
import ua.com.garralor.welvinix.ui.mainpage.FreeBusesMainPageFragment

/**
 * The module on a screen of its own (opened by FreeBusesProvider.goToWelviNix): the same widget as
 * the main page's, which follows the module's state.
 */
class FreeBusesWidgetActivity : BaseActivity<FbWidgetBinding>(FbWidgetBinding::inflate) {

    override fun setUpView() {
        if (supportFragmentManager.findFragmentById(R.id.barcodeScannerModuleWidget) == null) {
            replace(FreeBusesMainPageFragment.new(), R.id.barcodeScannerModuleWidget)
        }
    }

    companion object {
        fun makeIntent(context: Context) = Intent(context, FreeBusesWidgetActivity::class.java)
    }
}
