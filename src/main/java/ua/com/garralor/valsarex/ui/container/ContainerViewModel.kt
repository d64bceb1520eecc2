/*
 * Subclasses BaseViewModel to hold a ChannelFlow of GooglePayActivityResult values.
 */
package ua.com.garralor.valsarex.ui.container

import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow

class ContainerViewModel : BaseViewModel(){
    val googlePayActivityResultFlow = ChannelFlow<GooglePayActivityResult>()
}
