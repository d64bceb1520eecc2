/*
 * Declares the auth module's navigator type, adding nothing to CommonNavigator.
 */
package ua.com.garralor.auth.ui.core

import ua.com.garralor.common.client.CommonNavigator

interface AuthModuleNavigator : CommonNavigator
