/*
 * A memberless interface; @Keep stops minification from removing it.
 */
package ua.com.garralor.common.client

import androidx.annotation.Keep

@Keep
interface MainConfigurationActivity
