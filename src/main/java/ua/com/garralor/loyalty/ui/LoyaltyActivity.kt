/*
 * Hosts the loyalty screens: callers build an intent carrying a LoyaltyNav under the "nav" extra,
 * and on creation the activity reads it back and places the matching fragment into the root
 * container.
 */
package ua.com.garralor.loyalty.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.replace
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyActivityBinding
import ua.com.garralor.loyalty.ui.card.CardFragment
import ua.com.garralor.loyalty.ui.coupon.list.CouponsFragment
import ua.com.garralor.loyalty.ui.pin.SetPinFragment
import ua.com.garralor.loyalty.ui.pin.SetPinNav

internal class LoyaltyActivity : BaseActivity<LoyaltyActivityBinding>(LoyaltyActivityBinding::inflate) {
    private val nav: LoyaltyNav
        get() {
            // The extras must exist, and this !! and the one after the lookup throw if the intent
            // was not built by the companion Intent helper.
            val extras = intent.extras !!
            // API 33 and later use the typed lookup, while older versions fall back to the
            // deprecated untyped one.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable("nav", LoyaltyNav::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<LoyaltyNav>("nav")
            } !!
        }
    companion object {
        fun start(ctx:Context,nav:LoyaltyNav) = ctx.startActivity(Intent(ctx,nav))

        /**
         * The key "nav" must match the key the nav getter reads.
         */
        fun Intent(ctx:Context,nav:LoyaltyNav): Intent = Intent(ctx, LoyaltyActivity::class.java).apply { putExtra("nav",nav) }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is copied to a local because a property with a custom getter cannot be smart-cast
        // in the when branches, and it also parses the extras only once.
        val nav = nav
        replace(when(nav) {
            is LoyaltyNav.ToCard -> CardFragment.new(nav.opened)
            is LoyaltyNav.ToCoupons -> CouponsFragment.new()
            is LoyaltyNav.ToSetPin -> SetPinFragment.new(SetPinNav.Back,R.string.loyalty_change_pin_title, nav.desc)
        },R.id.root)
    }
}
