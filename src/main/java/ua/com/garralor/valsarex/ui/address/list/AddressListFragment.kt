/*
 * Shows the saved addresses in a list, with pull-to-refresh, an empty-state layout and routes to
 * the add/edit address screen. The view model's address, loading and error flows drive the list
 * contents, the refresh spinner and messages, while clicks only navigate. The list, button and
 * refresh listener are wired in setUpView, and flow collection is wired in setUpObservers.
 */
package ua.com.garralor.valsarex.ui.address.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.custom.IntermediateDividerItemDecoration
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.extension.setCommonColorSchemeColors
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McAddressesBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.common.R as CommonR

class AddressListFragment :
  BaseFragment<McAddressesBinding>(McAddressesBinding::inflate),
  LocalizeOwner {

  override val localize: Localize by inject(LOCALIZE)

  private val viewModel by viewModel<AddressesViewModel>()

  /**
   * Tapping an item opens the edit screen with that address's id. The footer passes no id, so the
   * destination gets the default addressId of -1.
   */
  private val addressAdapter = AddressAdapter(
    onItemClick = {
      tryNavigate(AddressListFragmentDirections.toAddAddress(it.id))
    },
    onFooterClick = {
      tryNavigate(AddressListFragmentDirections.toAddAddress())
    }
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // BaseFragment sets the view up and starts the observers
    super.onViewCreated(view, savedInstanceState)
  }

  override fun setUpView() = with(binding) {
    with(addressListRv) {
      addItemDecoration(
        IntermediateDividerItemDecoration(
          orientation = RecyclerView.VERTICAL,
          colorId = CommonR.color.extrasoft,
          leftInset = 16.dpToPx()
        )
      )
      adapter = addressAdapter
    }
    // Same destination as the adapter footer, also with the default addressId.
    addAddressBtn.setOnClickListener {
      tryNavigate(AddressListFragmentDirections.toAddAddress())
    }

    runAnimation(CommonR.drawable.ic_discounts_error) { binding.emptyIv }

    with(swipeContainer) {
      setCommonColorSchemeColors()
      // Pulling only asks the view model to refresh. The spinner stops when loadingFlow emits
      // false, through the observer below.
      setOnRefreshListener(viewModel::refresh)
    }
  }

  override fun setUpObservers() {
    // The title, nav icon and texts are set inside the localize callback, so they all take their
    // strings from the injected Localize.
    localize { localize ->
      binding.appBar.setUp(
        title = localize.text(R.string.valsarex_address_screen_title),
        navIcon = CommonR.drawable.ic_home_black
      ) {
        goBack()
      }

      localize.bindText(binding.emptyTitleTv, R.string.valsarex_address_empty_title)
      localize.bindText(binding.addAddressBtn, R.string.valsarex_address_add)
    }
    observe(this, viewModel.addressesFlow) { list ->
      binding.addressListRv.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
      binding.emptyL.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
      addressAdapter.submitList(list)
    }
    observe(this, viewModel.loadingFlow) {
      binding.swipeContainer.isRefreshing = it
    }
    observe(this, viewModel.errorFlow) { showMessage(it) }
  }
}
