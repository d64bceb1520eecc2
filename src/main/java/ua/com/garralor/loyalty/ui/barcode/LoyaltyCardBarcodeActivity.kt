package ua.com.garralor.loyalty.ui.barcode

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.client.barcode.setAsEan13Barcode
import ua.com.garralor.common.extension.observe
import ua.com.garralor.loyalty.manager.analytic.CardBarcodeScreenAnalytics
import ua.com.garralor.loyalty.databinding.LoyaltyCardBarcodeBinding
import ua.com.garralor.loyalty.repo.ModuleRepo

/**
 * The card's EAN-13 barcode full screen (opened when the phone is turned for the cashier's
 * scanner); a stop intent closes it.
 */
class LoyaltyCardBarcodeActivity : BaseActivity<LoyaltyCardBarcodeBinding>(LoyaltyCardBarcodeBinding::inflate) {

    private val repo: ModuleRepo by inject()

    private val analytics: CardBarcodeScreenAnalytics by inject()

    override fun setUpView() {
        if (isStop(intent)) return finish()
        binding.loyaltyCardBarcodeClose.setOnClickListener { finish() }
    }

    override fun setUpObservers() {
        observe(repo.cardFlow) { card ->
            val number = card?.number
            binding.loyaltyCardBarcodePb.isVisible = number == null
            binding.loyaltyCardBarcodeDescriptionTv.text = number.orEmpty()
            number?.let { binding.loyaltyCardBarcodeIv.setAsEan13Barcode(it) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (isStop(intent)) finish()
    }

    private fun isStop(intent: Intent?) = intent?.getBooleanExtra(EXTRA_STOP, false) == true

    companion object {
        private const val EXTRA_STOP = "stop"

        fun createStartIntent(ctx: Context) = Intent(ctx, LoyaltyCardBarcodeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        fun createStopIntent(ctx: Context) = createStartIntent(ctx).putExtra(EXTRA_STOP, true)

        fun start(ctx: Context) = ctx.startActivity(createStartIntent(ctx))
    }
}
