/*
 * Shows a pull-to-refresh list of bonus transactions, backed by a view model scoped to the host
 * activity. setUpObservers feeds the view model's texts, transaction list, load state and messages
 * into the views. setUpView sends swipe-refresh, error-view retry and scroll-end retry back to the
 * view model. Each load state then picks which of the recycler, error view and empty placeholder
 * is shown, based on the adapter's current item count.
 */
package ua.com.garralor.loyalty.ui.bonuses.transaction

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.extension.setCommonColorSchemeColors
import ua.com.garralor.common.extension.show
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyBonusesTransactionsBinding
import ua.com.garralor.loyalty.ui.BaseLoyaltyFragment
import ua.com.garralor.loyalty.ui.BonusesDetailsTexts
import ua.com.garralor.loyalty.ui.LoadState
import ua.com.garralor.loyalty.ui.bonuses.BonusesViewModel

class TransactionFragment :
    BaseLoyaltyFragment<LoyaltyBonusesTransactionsBinding>(LoyaltyBonusesTransactionsBinding::inflate) {

    companion object {
        fun new(): TransactionFragment = TransactionFragment()
    }

    internal val viewModel: BonusesViewModel by sharedViewModel()

    /**
     * Built on first access, so the adapter takes viewModel's localizedStrings as they are at that
     * moment, and item clicks go to proceedClick.
     */
    private val adapter: TransactionAdapter by lazy {
        TransactionAdapter(viewModel.localizedStrings) { item -> viewModel.proceedClick(item) }
    }

    override fun setUpObservers() {
        viewModel.observeScreenTexts().observe(this) { screenTexts ->
            screenTexts?.let { initScreenTexts(screenTexts) }
        }
        // Null emissions are ignored, so the adapter keeps its previous list.
        viewModel.observeTransactions().observe(this) { list -> list?.let { adapter.submitList(it) } }
        viewModel.observeLoadingState().observe(this) { state -> state?.let { proceedState(it) } }
        viewModel.observeMessages().observe(this) { message -> message?.show(binding.bonusesTransactionContainer) }
    }

    private fun initScreenTexts(texts: BonusesDetailsTexts) {
        setupToolbarTitle(texts.bonusesTransactionTitle)
        binding.bonusesTransactionEmptyTitle.text = texts.bonusesTransactionEmptyTitle
        binding.bonusesTransactionEmptyDesc.text = texts.bonusesTransactionEmptyDesc
    }

    override fun setUpView() = with(binding) {
        bonusesTransactionContentContainer.run {
            setCommonColorSchemeColors()
            setOnRefreshListener { viewModel.invalidateTransactions() }
        }
        bonusesTransactionRecycler.adapter = adapter
        bonusesTransactionRecycler.layoutManager = LinearLayoutManager(requireContext())
        // Retry loading once the list has settled at its end
        bonusesTransactionRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // Runs only once scrolling stops; a direction of 0 is checked like downward
                // scrolling, so a list that cannot scroll at all also triggers retryIfNeeded.
                if (!recyclerView.canScrollVertically(0)) viewModel.retryIfNeeded()
            }
        })
        // Uses the same reload as swipe-to-refresh.
        errorView.setOnRetry(viewModel::invalidateTransactions)
        runAnimation(R.drawable.ic_transaction_empty) { binding.bonusesTransactionEmptyIc }
    }

    private fun proceedState(state: LoadState) = with(binding) {
        // The refresh spinner shows only while the state is STARTED; any other state clears it.
        bonusesTransactionContentContainer.isRefreshing = state == LoadState.STARTED
        when (state) {
            LoadState.STARTED -> {
                errorView.isVisible = false
                bonusesTransactionRecycler.isVisible = true
            }

            // For example, ENDED with 0 items shows only the empty placeholder, while ENDED with 3
            // items shows the recycler and hides the placeholder.
            LoadState.ENDED -> when (adapter.itemCount == 0) {
                true -> {
                    errorView.isVisible = false
                    bonusesTransactionRecycler.isVisible = false
                    bonusesTransactionEmptyContainer.isVisible = true
                }

                else -> {
                    errorView.isVisible = false
                    bonusesTransactionRecycler.isVisible = true
                    bonusesTransactionEmptyContainer.isVisible = false
                }
            }

            // If items are already listed, an error leaves the current list on screen; the error
            // view replaces only an empty list, and the empty placeholder is left as it was.
            LoadState.ERROR -> if (adapter.itemCount == 0) {
                bonusesTransactionRecycler.isVisible = false
                errorView.isVisible = true
            }

            else -> {}
        }
    }
}
