package ua.com.garralor.valsarex

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.garralor.common.sdk.toLinkOrNull
import ua.com.garralor.valsarex.repo.banners.Banner
import ua.com.garralor.valsarex.repo.banners.local.LocalStorage
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.PopularCategories
import ua.com.garralor.valsarex.repo.categories.local.CategoriesDbSource
import ua.com.garralor.valsarex.repo.categories.local.CategoryLocalStorage
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.notifications.Notification
import ua.com.garralor.valsarex.repo.notifications.NotificationRepo
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsDbSource
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsLocalStorage

/** The shop database's rules for the category tree, the popular lists, the category banners and the notifications inbox. */
@RunWith(RobolectricTestRunner::class)
class ShopStorageTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), Db::class.java)
        .allowMainThreadQueries().build()

    @After fun tearDown() = db.close()

    private fun category(id: Int, parentId: Int, level: Int, children: List<Category>? = null) =
        Category(id, parentId, "category $id", level, "", "", tobacco = false, adult = false, children = children)

    @Test
    fun categoryTreeIsStoredFlatAndReadBackWithChildrenInOrder() = runBlocking {
        val storage = CategoryLocalStorage(CategoriesDbSource(db))
        val milk = category(11, 10, 2)
        val cheese = category(12, 10, 2)
        storage.saveCategories(listOf(category(10, 1, 1, listOf(milk, cheese)), category(20, 1, 1)))

        val top = storage.getCategoriesFlow(1, 1, true).first()
        assertEquals(listOf(10, 20), top.map { it.id })
        assertEquals(listOf(milk, cheese), top.first().children)
        assertEquals(listOf(milk, cheese), storage.getCategoriesFlow(2, 10, false).first())
        assertTrue(storage.hasChildren(10))
        assertFalse(storage.hasChildren(11))

        // a new tree replaces the old one
        storage.saveCategories(listOf(category(30, 1, 1)))
        assertNull(storage.getCategory(10))
        assertEquals(listOf(30), storage.getCategoriesFlow(1, 1, false).first().map { it.id })
    }

    @Test
    fun popularListsKeepTheirOrderAndSkipUnknownCategories() = runBlocking {
        val storage = CategoryLocalStorage(CategoriesDbSource(db))
        storage.saveCategories(listOf(category(10, 1, 1), category(20, 1, 1), category(30, 1, 1)))
        storage.savePopularCategories(PopularCategories(food = listOf(30, 999, 10), notFood = listOf(20)))

        assertEquals(listOf(30, 10), storage.getFoodCategoriesFlow().first().map { it.id })
        assertEquals(listOf(20), storage.getNotFoodCategoriesFlow().first().map { it.id })

        storage.savePopularCategories(PopularCategories(food = emptyList(), notFood = listOf(10)))
        assertEquals(emptyList<Category>(), storage.getFoodCategoriesFlow().first())
        assertEquals(listOf(10), storage.getNotFoodCategoriesFlow().first().map { it.id })
    }

    @Test
    fun aBannerShownInTwoCategoriesIsKeptForEach() = runBlocking {
        val storage = LocalStorage(db)
        storage.saveCategoryBanners(listOf(Banner(7, "sale.png", null, 1), Banner(7, "sale.png", null, 2)))
        assertEquals(listOf(7), storage.getCategoryBannersFlow(1).first().map { it.id })
        assertEquals(listOf(7), storage.getCategoryBannersFlow(2).first().map { it.id })
    }

    @Test
    fun inboxShowsUnexpiredNotificationsNewestFirst() = runBlocking {
        val repo = NotificationRepo(NotificationsLocalStorage(NotificationsDbSource(db)))
        val now = System.currentTimeMillis()
        val sale = Notification("Sale", "-20%", "https://shop.example/promotion/sale".toLinkOrNull(), null, now - 2000, now + 60_000)
        val expired = Notification("Old", "gone", null, null, now - 3000, now - 1000)
        val order = Notification("Order", "shipped", null, "https://img.example/o.png", now - 1000, null)
        listOf(sale, expired, order).forEach { repo.saveNotification(it) }

        assertEquals(listOf(order, sale).map { it.title }, repo.getNotifications().map { it.title })
        assertEquals("https://shop.example/promotion/sale", repo.getNotifications().last().link?.raw)
        assertEquals(2, repo.notificationsCountFlow.first())
    }
}
