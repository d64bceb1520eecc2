/*
 * Declares one factory that builds an Intent from a Context.
 */
package ua.com.garralor.common.di.provider

import android.content.Context
import android.content.Intent

interface WelcomeProvider {

    fun makeIntent(context: Context): Intent
}
