/*
 * Creates the ServerApi client through Retrofiter only on first access, using a lazy property.
 */
package ua.com.garralor.about.repo.remote

import ua.com.garralor.common.network.Retrofiter

class RemoteStorage(
    private val retrofiter: Retrofiter,
) {

    private val serverApi: ServerApi by lazy { retrofiter.create("???", ServerApi::class.java) }

}
