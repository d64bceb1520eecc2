/*
 * Pairs an optional remote key with a module and default flag.
 */
package ua.tortevio.auchanproject

import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.RemoteKey

internal class Record(
    val key: RemoteKey?,
    val appModule: AppModule?,
    val enabled: Boolean? = null,
)
