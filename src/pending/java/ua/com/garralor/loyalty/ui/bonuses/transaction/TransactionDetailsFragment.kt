/*
 * Shows the details of one bonus transaction, read from a BonusesViewModel shared with the host
 * activity. setUpView sets a close icon as the toolbar's up indicator and adds icons to three
 * title views. setUpObservers joins the screen texts and the selected transaction into one stream.
 * Each emitted pair fills the toolbar title and the detail views.
 */
package ua.com.garralor.loyalty.ui.bonuses.transaction

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.applyColor
import ua.com.garralor.common.extension.applyTextSize
import ua.com.garralor.common.extension.applyTypeFace
import ua.com.garralor.common.extension.combineLatest
import ua.com.garralor.common.extension.setDrawables
import ua.com.garralor.loyalty.databinding.LoyaltyBonusesTransactionDetailsBinding
import ua.com.garralor.loyalty.ui.BaseLoyaltyFragment
import ua.com.garralor.loyalty.ui.bonuses.BonusesViewModel

class TransactionDetailsFragment :
    BaseLoyaltyFragment<LoyaltyBonusesTransactionDetailsBinding>(LoyaltyBonusesTransactionDetailsBinding::inflate) {

    companion object {
        fun new() = TransactionDetailsFragment()
    }

    /**
     * Scoped to the host activity rather than this fragment, so other screens in that activity
     * share the same selected transaction and texts.
     */
    private val viewModel: BonusesViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the activity's options menu.
        setHasOptionsMenu(true)
    }

    /**
     * The cast assumes the host is an AppCompatActivity; if it has no support action bar, the
     * close icon is skipped.
     */
    override fun setUpView() {
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_home_close)
        binding.bonusesTransDetailsAmountTitle.setDrawables(ua.com.garralor.loyalty.R.drawable.ic_money_spent)
        binding.bonusesTransDetailsStoreTitle.setDrawables(ua.com.garralor.loyalty.R.drawable.ic_store)
        binding.bonusesTransDetailsDateTitle.setDrawables(R.drawable.ic_bottom_time)
    }

    override fun setUpObservers() {
        // Each pair is destructured and applied in full, so labels and values are always rewritten
        // together; observing with this ties the subscription to the fragment's lifecycle.
        combineLatest(viewModel.observeScreenTexts(), viewModel.observeSelectedTransaction())
            .observe(this) { (screenTexts, selectedTransaction) ->
                super.setupToolbarTitle(screenTexts.bonusesTransDetailsTitle)

                // The benefit row is plain: its label and amount sit in separate views with no
                // restyling.
                binding.bonusesTransDetailsBenefitTitle.text = screenTexts.bonusesTransDetailsBenefit
                binding.bonusesTransDetailsBenefitAmount.text = selectedTransaction.benefitsAmount
                // TextUtils.concat keeps spans, so only the value gets the book font, black colour
                // and size 16. For a label "Amount" and value "120", the view shows the label,
                // then the styled 120 on the next line.
                binding.bonusesTransDetailsAmountTitle.text = TextUtils.concat(
                    screenTexts.bonusesTransDetailsAmount, "\n", selectedTransaction.moneyAmount
                        .applyTypeFace(ua.tortevio.core.ui.R.font.alt_book, requireContext())
                        .applyColor(R.color.true_black, requireContext())
                        .applyTextSize(16f, requireContext())
                )
                // Same label, newline and styled value layout as the amount row.
                binding.bonusesTransDetailsStoreTitle.text = TextUtils.concat(
                    screenTexts.bonusesTransDetailsStore, "\n", selectedTransaction.storeName
                        .applyTypeFace(ua.tortevio.core.ui.R.font.alt_book, requireContext())
                        .applyColor(R.color.true_black, requireContext())
                        .applyTextSize(16f, requireContext())
                )
                // Same layout again, for the transaction date.
                binding.bonusesTransDetailsDateTitle.text = TextUtils.concat(
                    screenTexts.bonusesTransDetailsDate, "\n", selectedTransaction.date
                        .applyTypeFace(ua.tortevio.core.ui.R.font.alt_book, requireContext())
                        .applyColor(R.color.true_black, requireContext())
                        .applyTextSize(16f, requireContext())
                )
            }
    }
}
