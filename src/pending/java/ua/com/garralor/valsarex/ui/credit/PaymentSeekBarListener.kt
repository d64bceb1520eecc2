/*
 * Maps user drags on a seek bar to payment plan changes, using the progress as an index into the
 * plan list.
 */
package ua.com.garralor.valsarex.ui.credit

import android.widget.SeekBar
import ua.com.garralor.valsarex.ui.credit.model.PaymentState

class PaymentSeekBarListener(private val payment: PaymentState) : SeekBar.OnSeekBarChangeListener {

    // The seek bar progress is the index of the selected payment plan
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from code is ignored; only changes made by the user call onPlanChanged.
        if (fromUser) {
            payment.onPlanChanged(
                payment.paymentPlans[progress]
            )
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

}
