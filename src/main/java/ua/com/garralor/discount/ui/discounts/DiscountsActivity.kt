/*
 * Hosts the discounts screen: the companion packs a resolver and a back-button flag into the
 * intent, and onCreate reads them back and hands them to the fragment.
 */
package ua.com.garralor.discount.ui.discounts

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.add
import ua.com.garralor.discount.R
import ua.com.garralor.discount.databinding.DsDiscountsActivityBinding
import ua.com.garralor.discount.di.DiResolver
import ua.com.garralor.discount.di.DiscountsDiResolver
import ua.com.garralor.discount.di.getDiResolver

class DiscountsActivity :
    BaseActivity<DsDiscountsActivityBinding>(DsDiscountsActivityBinding::inflate) {
    /**
     * Reread on each access; the !! throws if the intent has no extras, so launch this activity
     * through makeIntent.
     */
    private val diResolver: DiResolver
        get() = intent.extras!!.getDiResolver()

    /**
     * getBoolean gives false when the key is absent.
     */
    private val enableBackButton: Boolean
        get() = intent.extras!!.getBoolean("enable_back_button")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the earlier fragment, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            add(
                DiscountsFragment.new(diResolver, enableBackButton),
                R.id.fragment
            )
        }
    }

    companion object {
        /**
         * Defaults to DiscountsDiResolver when no resolver is given.
         */
        fun makeIntent(
            context: Context,
            diResolver: DiResolver = DiscountsDiResolver,
            enableBackButton: Boolean
        ): Intent {
            return Intent(context, DiscountsActivity::class.java).apply {
                putExtra("di_resolver", diResolver)
                putExtra("enable_back_button", enableBackButton)
            }
        }

        /**
         * Unlike makeIntent, there is no default resolver here.
         */
        fun start(
            ctx: Context,
            diResolver: DiResolver,
            enableBackButton: Boolean
        ) {
            ctx.startActivity(
                makeIntent(
                    ctx,
                    diResolver,
                    enableBackButton
                )
            )
        }
    }
}
