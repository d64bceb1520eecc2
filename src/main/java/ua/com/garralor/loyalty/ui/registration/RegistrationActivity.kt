/*
 * Hosts the loyalty card registration flow. It reports a cancelled result unless that result is
 * later replaced, and it wires the step progress bar to its fragment manager. On a fresh start it
 * puts the card-number step in the container. The companion functions launch it either plainly or
 * for a result from a fragment.
 */
package ua.com.garralor.loyalty.ui.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.replace
import ua.com.garralor.common.extension.setUpActionBar
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyCardRegistrationActivityBinding
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberFragment

class RegistrationActivity : BaseActivity<LoyaltyCardRegistrationActivityBinding>(
    LoyaltyCardRegistrationActivityBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, so leaving the screen at any point reports RESULT_CANCELED unless setResult
        // is called again.
        setResult(Activity.RESULT_CANCELED)
        setUpActionBar()
        // Registered before the first fragment is committed, so the first step's resume already
        // moves the bar.
        supportFragmentManager.addRegistrationProgressAnimator(
            appbar = binding.appbar.root,
            progressbar = binding.registrationPb
        )
        // After recreation the fragment manager restores the current step itself, and replacing it
        // here would throw the user back to step one.
        if (savedInstanceState == null) {
            replace(EnterCardNumberFragment.new(), R.id.cardRegistrationContainer)
        }
    }

    companion object {

        fun Intent(ctx: Context): Intent = Intent(ctx, RegistrationActivity::class.java)

        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx))
        }

        fun startForResult(fragment: Fragment, requestCode: Int) {
            val ctx = fragment.requireContext()
            val intent = Intent(ctx, RegistrationActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
