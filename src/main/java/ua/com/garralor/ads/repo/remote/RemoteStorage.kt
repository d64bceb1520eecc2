/*
 * Builds the ads ServerApi lazily through Retrofiter, under the banner/api/v1/ path.
 */
package ua.com.garralor.ads.repo.remote

import ua.com.garralor.common.network.Retrofiter

class RemoteStorage(private val retrofiter: Retrofiter) {

    private val serverApi: ServerApi by lazy {
        retrofiter.create("banner/api/v1/", ServerApi::class.java)
    }

}
