package ua.com.garralor.stores.service

/**
 * Service used for data population.
 */
class UpdateService(
    private val storeService: StoreUpdateService,
    private val categoryService: CategoriesUpdateService,
) {

    /**
     * Schedules the initial updates and starts listening for category updates
     */
    fun start() {
        // Both downloads are only enqueued, so their completion order is not fixed by this call
        // order.
        categoryService.updateCategories()
        storeService.updateStores()
        // Listening starts after the initial request; KEEP merges an early push with it.
        categoryService.start()
    }
}
