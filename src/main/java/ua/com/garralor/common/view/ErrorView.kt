/*
 * Shows an error panel that is visible only while an error is set. Here the error value only
 * controls visibility. The retry callback is handed to the binding's retry button.
 */
package ua.com.garralor.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ua.com.garralor.common.databinding.CommonErrorBinding
import ua.com.garralor.common.extension.getInflater
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.sdk.datasource.network.LocalizedError

class ErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = CommonErrorBinding.inflate(context.getInflater(), this, true)

    var error: LocalizedError? = null
        set(value) {
            field = value
            // Assigning null hides the whole view, and any non-null error shows it.
            isVisible = value != null
        }

    var onRetry: (() -> Unit)? = null
        set(value) {
            field = value
            // Each assignment passes the callback to the retry button again.
            binding.errorRetryBtn.setOnClick(value)
        }

    /** Sets [onRetry] (the call form its callers use). */
    @JvmName("setOnRetryCallback")
    fun setOnRetry(retry: (() -> Unit)?) {
        onRetry = retry
    }

}
