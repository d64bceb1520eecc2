/*
 * Declares two navigation actions, each launched from a caller-supplied Android Context.
 */
package ua.com.garralor.common.di.provider

import android.content.Context

interface AdsProvider {
	fun goToGlovo(context: Context)

	fun goToZakazUa(context: Context)
}
