package ua.com.garralor.loyalty.ui.transaction.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.goTo
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyTransactionItemBinding
import ua.com.garralor.loyalty.databinding.LoyaltyTransactionsBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.ui.transaction.LoadState
import ua.com.garralor.loyalty.ui.transaction.TransactionModel
import ua.com.garralor.loyalty.ui.transaction.details.TransactionDetailsFragment

/**
 * The card's bonus transactions, paged from the server (PAGE_SIZE a page); a tap opens a
 * transaction's details, pull to refresh reloads from the first page.
 */
class TransactionsFragment : BaseFragment<LoyaltyTransactionsBinding>(LoyaltyTransactionsBinding::inflate),
    LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    private val sourceFactory: TransactionSourceFactory by inject()

    private val adapter = TransactionAdapter { goTo(TransactionDetailsFragment.new(it)) }

    override fun setUpView() = with(binding) {
        localize {
            appbar.setUp(title = text(R.string.bonuses_transaction_title), onNavClick = ::goBack)
            bindText(bonusesTransactionEmptyTitle, R.string.bonuses_transaction_empty_title)
        }
        bonusesTransactionRecycler.layoutManager = LinearLayoutManager(requireContext())
        bonusesTransactionRecycler.adapter = adapter
        bonusesTransactionContentContainer.setOnRefreshListener { sourceFactory.invalidateSource() }
        errorView.setOnRetry { sourceFactory.retry() }
    }

    override fun setUpObservers() {
        observe(LivePagedListBuilder(sourceFactory, PAGE_SIZE).build()) { adapter.submitList(it) }
        observe(sourceFactory.loadStateFlow) { state -> showState(state) }
        observe(sourceFactory.errorFlow) { showMessage(it) }
    }

    private fun showState(state: LoadState) = with(binding) {
        bonusesTransactionContentContainer.isRefreshing = state == LoadState.STARTED
        val empty = adapter.itemCount == 0
        errorView.isVisible = state == LoadState.ERROR && empty
        bonusesTransactionEmptyContainer.isVisible = state == LoadState.ENDED && empty
        bonusesTransactionRecycler.isVisible = !empty
    }

    private class TransactionAdapter(
        private val onClick: (TransactionModel) -> Unit,
    ) : PagedListAdapter<TransactionModel, TransactionAdapter.ViewHolder>(Diff) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LoyaltyTransactionItemBinding.inflate(parent.inflater, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = getItem(position) ?: return
            with(holder.binding) {
                transactionDateTitle.text = model.headerDate
                transactionDateTitle.isVisible = model.headerDate != null
                transactionStore.text = model.storeName
                transactionAmount.text = model.moneyAmount
                transactionBenefitsAmount.text = model.benefitsAmount
                root.setOnClickListener { onClick(model) }
            }
        }

        class ViewHolder(val binding: LoyaltyTransactionItemBinding) : RecyclerView.ViewHolder(binding.root)

        private object Diff : DiffUtil.ItemCallback<TransactionModel>() {
            override fun areItemsTheSame(oldItem: TransactionModel, newItem: TransactionModel) = oldItem == newItem
            override fun areContentsTheSame(oldItem: TransactionModel, newItem: TransactionModel) = oldItem == newItem
        }
    }

    companion object {
        private const val PAGE_SIZE = 20

        fun new() = TransactionsFragment()
    }
}
