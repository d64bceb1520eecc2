package ua.com.garralor.sws.ui.qr

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.common.util.encodeAsQrAndSetBitmap
import ua.com.garralor.sws.R
import ua.com.garralor.sws.databinding.SwsQrBinding

/**
 * Shows the entry or exit code with its countdown; a failed or expired code offers a retry.
 */
class QrFragment : BaseFragment<SwsQrBinding>(SwsQrBinding::inflate) {

    private val viewModel: QrViewModel by viewModel {
        parametersOf(requireArguments().getSerializable(ARG_TYPE) as QrType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.prepare()
    }

    override fun setUpView() {
        viewLifecycleScope.launch {
            binding.retryMessageTv.text = viewModel.localize(R.string.sws_qr_retry_message)
            binding.retryBtn.text = viewModel.localize(R.string.sws_qr_retry)
        }
    }

    override fun setUpObservers() {
        observe(viewModel.uiStateFlow, ::setState)
        observe(viewModel.messageLiveData, ::showMessage)
    }

    private fun setState(state: QrUiState) = with(binding) {
        qrPb.isVisible = state is QrUiState.Loading
        qrIv.isVisible = state is QrUiState.Data
        counterTv.isVisible = state is QrUiState.Data
        retryL.isVisible = state is QrUiState.Failure
        when (state) {
            is QrUiState.Data -> {
                qrIv.encodeAsQrAndSetBitmap(state.qr)
                counterTv.text = state.counter
            }
            is QrUiState.Failure -> retryBtn.setOnClickListener { state.retry() }
            QrUiState.Loading -> Unit
        }
    }

    companion object {
        private const val ARG_TYPE = "type"

        fun new(type: QrType) = QrFragment().apply { arguments = bundleOf(ARG_TYPE to type) }
    }
}
