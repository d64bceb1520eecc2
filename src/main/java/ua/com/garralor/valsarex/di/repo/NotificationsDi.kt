/*
 * Builds the notification repository as a Koin singleton stacked over the active shop's database,
 * layering Db into NotificationsDbSource, then NotificationsLocalStorage, then NotificationRepo.
 */
package ua.com.garralor.valsarex.di.repo

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.notifications.NotificationRepo
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsDbSource
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsLocalStorage

private fun Scope.createNotificationRepo(): NotificationRepo {
    // The shop id is read only once, when the singleton is first created, so the repository stays
    // tied to the shop that was active at that moment.
    val activeShop = getActiveShopId()
    // Database instance registered per shop
    val db = get<Db>(
        StringQualifier("${Db::class.simpleName}valsarex_shop_${activeShop.value}")
    )

    val dbSource = NotificationsDbSource(db)
    val localDataSource = NotificationsLocalStorage(dbSource)

    return NotificationRepo(localDataSource)
}

internal fun Module.includeNotificationsSdk() {
    single { createNotificationRepo() } bind NotificationRepo::class
}
