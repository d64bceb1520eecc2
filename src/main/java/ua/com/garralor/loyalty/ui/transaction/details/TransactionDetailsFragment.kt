/*
 * Shows the details of one loyalty transaction on a single screen. The companion factory stores a
 * TransactionModel in the fragment arguments under the key "model". The model getter reads it back
 * from there, so the arguments must be in place before any view setup runs. setUpView fills the
 * title bar and the benefit, amount, store and date rows, then adds an icon to the last three
 * rows.
 */
package ua.com.garralor.loyalty.ui.transaction.details

import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.applyColor
import ua.com.garralor.common.extension.applyTextSize
import ua.com.garralor.common.extension.applyTypeFace
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.setDrawables
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyTransactionDetailsBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.ui.transaction.TransactionModel
import ua.tortevio.core.ui.R as CoreUiR
import ua.com.garralor.common.R as CommonR

class TransactionDetailsFragment :
    BaseFragment<LoyaltyTransactionDetailsBinding>(LoyaltyTransactionDetailsBinding::inflate),
    LocalizeOwner {
    /**
     * Injected by Koin with the LOCALIZE qualifier; every title and label on this screen comes
     * from it.
     */
    override val localize: Localize by inject(LOCALIZE)

    /**
     * Decoded from the arguments again on each access, with no caching. It throws if the fragment
     * has no arguments or no "model" entry, so create the fragment only through new.
     */
    private val model: TransactionModel
        get() {
            val bundle = requireArguments()
            // API 33 introduced the type-safe getParcelable overload
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("model", TransactionModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("model")
            }
            return parcelable!! as TransactionModel
        }

    override fun setUpView() {
        localize.let { binder ->
            binding.appbar.setUp(
                binder.text(R.string.loyalty_transaction_title),
                onNavClick = { goBack() })
            // The benefit row uses two separate views, one for the title and one for the amount,
            // so the amount gets no inline styling here.
            binding.bonusesTransDetailsBenefitTitle.text =
                binder.text(R.string.bonuses_trans_details_benefit)
            binding.bonusesTransDetailsBenefitAmount.text =
                model.benefitsAmount
            // Each remaining row is one text of three parts: the plain localized title, a line
            // break, then the model value set in the alt_book font, true_black colour and size 16.
            // For example, title "Store" and value "Main St" show as two lines, and only "Main St"
            // is restyled.
            binding.bonusesTransDetailsAmountTitle.text =
                TextUtils.concat(
                    binder.text(R.string.bonuses_trans_details_amount),
                    "\n",
                    model.moneyAmount
                        .applyTypeFace(CoreUiR.font.alt_book, requireContext())
                        .applyColor(CommonR.color.true_black, requireContext())
                        .applyTextSize(16f, requireContext())
                )
            binding.bonusesTransDetailsStoreTitle.text =
                TextUtils.concat(
                    binder.text(R.string.bonuses_trans_details_store),
                    "\n",
                    model.storeName
                        .applyTypeFace(CoreUiR.font.alt_book, requireContext())
                        .applyColor(CommonR.color.true_black, requireContext())
                        .applyTextSize(16f, requireContext())
                )
            binding.bonusesTransDetailsDateTitle.text =
                TextUtils.concat(
                    binder.text(R.string.bonuses_trans_details_date),
                    "\n",
                    model.date
                        .applyTypeFace(CoreUiR.font.alt_book, requireContext())
                        .applyColor(CommonR.color.true_black, requireContext())
                        .applyTextSize(16f, requireContext())
                )
        }
        // The icons are set after the text fills in, one per combined title-and-value row.
        binding.bonusesTransDetailsAmountTitle.setDrawables(R.drawable.ic_money_spent)
        binding.bonusesTransDetailsStoreTitle.setDrawables(R.drawable.ic_store)
        binding.bonusesTransDetailsDateTitle.setDrawables(CommonR.drawable.ic_bottom_time)
    }

    companion object {
        /**
         * This is the only place that writes the "model" key, so it must stay in step with the key
         * the model getter reads.
         */
        fun new(model: TransactionModel): TransactionDetailsFragment =
            TransactionDetailsFragment().apply {
                arguments = bundleOf("model" to model)
            }
    }
}
