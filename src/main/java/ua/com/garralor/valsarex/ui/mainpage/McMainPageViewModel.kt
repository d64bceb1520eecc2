/*
 * An empty view model subclass that adds no state or behavior of its own.
 */
package ua.com.garralor.valsarex.ui.mainpage

import ua.com.garralor.common.client.BaseViewModel

internal class McMainPageViewModel : BaseViewModel()
