/*
 * Single navigation action to the credit feature from a given Context.
 */
package ua.com.garralor.common.di.provider

import android.content.Context

interface CreditProvider {
	fun goToCredit(context: Context)
}
