package ua.com.garralor.valsarex.ui.dodo.address.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.ColumnScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.OnEventShow
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.compose.theme.Book
import ua.tortevio.core.ui.compose.theme.strongColor
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R as commonR
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.ui.dodo.address.shared.CourrierCommentField

/**
 * The addresses of a Dodo (express) shop: one row per address (its radio chooses it, its icon
 * deletes it after a confirmation, its courier comment is edited in place), an add-address row, and
 * continue, which finds the store for the chosen address, shows its delivery slots and switches the
 * shop.
 */
class DodoAddressesFragment : ComposeFragment() {

    private val args: DodoAddressesFragmentArgs by navArgs()

    private val viewModel: DodoAddressesViewModel by viewModel { parametersOf(args.shopId) }

    override val localize: Localize by inject(LOCALIZE)

    private val shopRepo: ShopRepo by inject()

    override fun setUpObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is DodoAddressesNav.To -> tryNavigate(nav.actionId, nav.bundle)
                is DodoAddressesNav.ToConfirmDelete -> showConfirmDeleteAddress(nav.confirm)
                DodoAddressesNav.Back -> DodoAddressesFragmentViewClosure2x1x1(this)()
                // the app starts over in the chosen shop; a pending deep link goes with it
                is DodoAddressesNav.SetActiveShopRestart ->
                    shopRepo.setActiveShopAndRestart(nav.shopId, requireActivity(), (activity as? DeepLinkHolder)?.deepLink)
            }
        }
        observe(viewModel.errorFlow, DodoAddressesFragmentSetUpObserversClosure2(this))
    }

    private fun showConfirmDeleteAddress(confirm: () -> Unit) {
        viewLifecycleScope.launch {
            showConfirmDialog(
                requireContext(),
                message = localize(R.string.valsarex_express_addresses_delete_address_question),
                positiveButtonText = localize(commonR.string.base_positive_action_text_yes),
                positiveAction = confirm,
                negativeButtonText = localize(commonR.string.base_negative_action_text_no),
            )
        }
    }

    @Composable
    override fun View() {
        val model = viewModel.modelFlow.collectAsState().value
        View(model)
        OnEventShow(viewModel.dodoSlotsNavFlow, ComposableSingletons.slotsDialogContent)
        OnEventShow(viewModel.workTimeMsgFlow, ComposableSingletons.workTimeDialogContent)
    }

    @Composable
    private fun View(model: DodoAddressesModel) = ColumnScaffold(
        topBar = {
            TopAppBar(
                title = localizeR(R.string.valsarex_express_addresses_title),
                onNavigationClick = remember(this) { DodoAddressesFragmentViewClosure2x1x1(this) },
            )
        },
        contentPadding = PaddingValues(bottom = 16.dp),
        scrollable = true,
    ) {
        Image(
            painterResource(R.drawable.mc_dodo_address),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 32.dp, bottom = 42.dp)
        )
        Text(
            text = localizeR(R.string.valsarex_express_addresses_prompt),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = strongColor,
            fontWeight = FontWeight.Book,
        )
        Spacer(modifier = Modifier.height(16.dp))
        model.list.forEach { Address(it) }
        Spacer(modifier = Modifier.height(24.dp))
        AddAddressButton()
        Spacer(modifier = Modifier.height(24.dp).weight(1f))
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = localizeR(R.string.valsarex_dodo_addresses_continue),
            onClick = model.onContinue ?: {},
            enabled = model.onContinue != null,
            inProgress = model.continuing,
        )
    }

    @Composable
    private fun Address(model: DodoAddressModel) = Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = model.onClick)
                .padding(start = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            RadioButton(selected = model.selected, onClick = model.onClick)
            Spacer(modifier = Modifier.width(8.dp))
            Column(modifier = Modifier.weight(1F)) {
                Text(text = model.text, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                model.hint?.let { Text(text = it, fontSize = 14.sp) }
            }
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painterResource(R.drawable.mc_dodo_address_delete),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = model.onDeleteClick),
            )
        }
        // the chosen address takes its courier comment here
        if (model.selected) {
            CourrierCommentField(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), model = model.courrierComment)
        }
    }

    @Composable
    private fun AddAddressButton() = Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { viewModel.addAddress() }
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(painterResource(R.drawable.mc_dodo_address_add_ic), contentDescription = null)
        Spacer(modifier = Modifier.width(20.dp))
        Text(text = localizeR(R.string.valsarex_express_address_add), fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}
