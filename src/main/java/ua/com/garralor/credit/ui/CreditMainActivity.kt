/*
 * Shows the credit calculator screen. On creation it logs entry through analytics taken from
 * Koin's root scope, then puts the application fragment into the root container. The companion
 * start helper opens it from any Context.
 */
package ua.com.garralor.credit.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.core.KoinComponent
import ua.com.garralor.credit.R
import ua.com.garralor.credit.analytics.CreditAnalytics
import ua.com.garralor.credit.ui.application.CreditApplicationFragment

class CreditMainActivity : AppCompatActivity(R.layout.credit_main), KoinComponent {

    private val rootScope = getKoin().scopeRegistry.rootScope
    /**
     * Resolved from the root scope on first use, which is the onCreate log call.
     */
    private val analytics by lazy { rootScope.get<CreditAnalytics>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, recreations included, unlike the fragment add below.
        analytics.logEnterCreditCalculator()

        // Runs only on first creation; on recreation after rotation or process death the
        // fragment manager has already restored the CreditApplicationFragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.root, CreditApplicationFragment())
                .commit()
        }
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, CreditMainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
