/*
 * One store-type choice with a count and a sort order; its type may be null.
 */
package ua.com.garralor.stores.repo

import ua.com.garralor.common.sdk.StoreType

class StoreTypeFilterOption(
    override val id: Int,
    override val count: Int,
    val sortOrder: Int,
    val type: StoreType?
) : FilterOption()
