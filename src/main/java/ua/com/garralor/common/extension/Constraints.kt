package ua.com.garralor.common.extension

import androidx.work.Constraints
import androidx.work.NetworkType

/**
 * Work that needs the network waits until a connection is up.
 */
val connectedNetworkConstraint: Constraints
    get() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
