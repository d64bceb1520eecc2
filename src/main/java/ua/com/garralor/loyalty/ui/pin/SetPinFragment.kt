package ua.com.garralor.loyalty.ui.pin

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.ColumnScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.TextField
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.client.unidirect.TextFieldUiModel
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.di.LOCALIZE

/**
 * Sets the card's PIN: the PIN twice (four digits, both equal), then save; after a successful save
 * [SetPinNav.Back] leaves the screen, [SetPinNav.ToSuccess] finishes the registration with OK.
 */
class SetPinFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)

    private val nextNav: SetPinNav get() = requireArguments().getParcelable(KEY_NAV)!!

    private val viewModel: SetPinViewModel by viewModel { parametersOf(nextNav) }

    override fun setUpObservers() {
        observe(viewModel.messageFlow) { showMessage(it) }
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                SetPinNav.Back -> goBack()
                SetPinNav.ToSuccess -> requireActivity().run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    @Composable
    private fun PinField(label: String, field: TextFieldUiModel) {
        TextField(
            label = label,
            value = field.text,
            onValueChanged = field.onChanged,
            keyboardType = KeyboardType.NumberPassword,
            visualTransformation = PasswordVisualTransformation(),
            isError = field.error != null,
        )
        field.error?.let { Text(it) }
    }

    @Composable
    override fun View() {
        val model by viewModel.modelFlow.collectAsState()
        val args = requireArguments()
        ColumnScaffold(
            topBar = { TopAppBar(title = localizeR(args.getInt(KEY_TITLE)), onNavigationClick = ::goBack) },
            contentPadding = PaddingValues(16.dp),
        ) {
            args.getString(KEY_DESC)?.let { Text(it) }
            model?.let { model ->
                PinField(localizeR(R.string.loyalty_change_pin_new), model.pin)
                PinField(localizeR(R.string.loyalty_change_pin_new_2), model.pin2)
                PrimaryButton(
                    text = localizeR(R.string.loyalty_change_pin_save),
                    onClick = { model.send?.invoke() },
                    modifier = Modifier.fillMaxWidth(),
                    inProgress = model.sending,
                )
            }
        }
    }

    companion object {
        private const val KEY_NAV = "nav"
        private const val KEY_TITLE = "title"
        private const val KEY_DESC = "desc"

        fun new(nav: SetPinNav, @StringRes title: Int = R.string.loyalty_change_pin_title, desc: String? = null) =
            SetPinFragment().apply {
                arguments = bundleOf(KEY_NAV to nav, KEY_TITLE to title, KEY_DESC to desc)
            }
    }
}
