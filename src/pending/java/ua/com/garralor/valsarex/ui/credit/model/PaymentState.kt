/*
 * Groups the chosen credit preset, the available payment plans, the active plan, the display texts
 * and a plan-change callback.
 */
package ua.com.garralor.valsarex.ui.credit.model

import ua.com.garralor.valsarex.repo.checkout.PaymentPlan

data class PaymentState(
        val preset: CreditPreset,
        val paymentPlans: List<PaymentPlan>,
        val activePaymentPlan: PaymentPlan,
        val durationText: String,
        val paymentText: String,
        val onPlanChanged: (PaymentPlan) -> Unit
)
