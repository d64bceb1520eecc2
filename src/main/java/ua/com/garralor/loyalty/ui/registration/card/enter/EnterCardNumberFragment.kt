package ua.com.garralor.loyalty.ui.registration.card.enter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.fragment.app.setFragmentResultListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.ColumnScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.TextField
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.goTo
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.ui.pin.SetPinFragment
import ua.com.garralor.loyalty.ui.pin.SetPinNav
import ua.com.garralor.loyalty.ui.registration.card.scan.ScanCardNumberFragment
import ua.com.garralor.loyalty.ui.registration.profile.EnterProfileFragment

/**
 * First registration step: a physical card's 13-digit number (typed or scanned), or a digital card.
 */
class EnterCardNumberFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)

    private val viewModel: EnterCardNumberViewModel by viewModel()

    override fun setUpObservers() {
        setFragmentResultListener(ScanCardNumberFragment.REQUEST_KEY) { _, result ->
            viewModel.onValueChange(result.getString(ScanCardNumberFragment.KEY_NUMBER).orEmpty())
        }
        observe(viewModel.messageFlow, EnterCardNumberFragmentSetUpObserversClosure4(this))
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is EnterCardNumberNav.ToEnterProfile -> goTo(EnterProfileFragment.new(nav.card))
                EnterCardNumberNav.ToScanCardNumber -> goTo(ScanCardNumberFragment.new_())
                EnterCardNumberNav.ToSetPin -> goTo(SetPinFragment.new(SetPinNav.ToSuccess))
                is EnterCardNumberNav.ToUserAgreement -> requireContext().viewLink(nav.url)
                EnterCardNumberNav.Back -> goBack()
            }
        }
    }

    @Composable
    override fun View() {
        val model by viewModel.modelFlow.collectAsState()
        ColumnScaffold(contentPadding = PaddingValues(16.dp), scrollable = true) {
            Text(localizeR(R.string.loyalty_enter_card_number_desc))
            TextField(
                label = localizeR(R.string.loyalty_enter_card_number_hint),
                value = model.value,
                onValueChanged = model.onValueChange,
                keyboardType = KeyboardType.Number,
                trailingIcon = if (model.value.isEmpty()) null else {
                    { Box(Modifier.clickable { model.onValueChange("") }) { Icon(CommonR.drawable.ic_close_circled_transparent) } }
                },
            )
            PrimaryButton(
                text = localizeR(R.string.loyalty_enter_card_number_register),
                onClick = model.registerPhysical,
                modifier = Modifier.fillMaxWidth(),
                enabled = model.valid && !model.registering,
                inProgress = model.registeringPhysical,
            )
            Text(localizeR(R.string.loyalty_enter_card_number_make_digital_desc))
            PrimaryButton(
                text = localizeR(R.string.loyalty_enter_card_number_make_digital),
                onClick = model.registerDigital,
                modifier = Modifier.fillMaxWidth(),
                enabled = !model.registering,
                inProgress = model.registeringDigital,
            )
            Text(
                localizeR(R.string.loyalty_enter_card_number_user_agreement),
                Modifier.clickable(onClick = model.onUserAgreementClick),
            )
        }
    }

    companion object {
        fun new() = EnterCardNumberFragment()
    }
}
