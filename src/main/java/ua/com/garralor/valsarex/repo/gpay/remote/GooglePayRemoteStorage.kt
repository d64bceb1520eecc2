package ua.com.garralor.valsarex.repo.gpay.remote

import ua.com.garralor.valsarex.repo.shop.ShopRepo

class GooglePayRemoteStorage(private val shopRepo: ShopRepo) {
    /**
     * Built on first access, so the Retrofit service is created only once per storage instance,
     * relative to the "mobilepayment/v1" path.
     */
    private val serverApi: GooglePayServerApi? by lazy {
        shopRepo.activeAuthRetrofiter.create(
            "mobilepayment/v1", GooglePayServerApi::class.java
        )
    }
}
