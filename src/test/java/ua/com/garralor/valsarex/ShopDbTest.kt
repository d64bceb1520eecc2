package ua.com.garralor.valsarex

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.common.local.db.DbStorage
import ua.com.garralor.valsarex.repo.offers.local.entity.OfferEntity
import ua.com.garralor.valsarex.repo.offers.local.entity.PopularOfferEntity
import ua.com.garralor.valsarex.repo.offers.local.entity.ProductOffersEntity
import ua.com.garralor.valsarex.repo.search.local.entity.RecentSearchEntity

/** The shop database's offers tables and what the module's clean-ups wipe. */
@RunWith(RobolectricTestRunner::class)
class ShopDbTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), Db::class.java)
        .allowMainThreadQueries().build()

    @After fun tearDown() = db.close()

    private fun offer(id: Int) = OfferEntity(id, "offer $id", "", "5", "R", null)

    @Test
    fun popularAndProductOffersAreReadThroughTheirLinks() = runBlocking {
        db.getOffersDao().saveOffers(listOf(offer(1), offer(2), offer(3)))
        db.getPopularOffersDao().saveOffers(listOf(PopularOfferEntity(2)))
        db.getProductOffersDao().saveProductOffers(listOf(ProductOffersEntity(3, "A1"), ProductOffersEntity(1, "B2")))

        assertEquals(listOf(2), db.getPopularOffersDao().getOffersFlow().first().map { it.id })
        assertEquals(listOf(3), db.getProductOffersDao().getProductOffers("A1").first().map { it.id })
        // an unknown offer id reads as null
        assertNull(db.getOffersDao().getOfferFlow(9).first())
        // saving an offer again keeps its popular link; deleting the offer drops it (the link's foreign key cascades)
        db.getOffersDao().saveOffers(listOf(offer(2)))
        assertEquals(listOf(2), db.getPopularOffersDao().getOffersFlow().first().map { it.id })
        db.getOffersDao().clear()
        assertEquals(emptyList<Int>(), db.getPopularOffersDao().getOffersFlow().first().map { it.id })
    }

    @Test
    fun userDataClearWipesRecentSearchesButCachedDataClearDoesNot() = runBlocking {
        db.recentSearchDao.insert(RecentSearchEntity("milk", 1L))
        DbStorage(db).clearCachedData()
        assertEquals(1, db.recentSearchDao.getRecentSearchesFlow(10).first().size)
        DbStorage(db).clearUserData(address = false)
        assertEquals(0, db.recentSearchDao.getRecentSearchesFlow(10).first().size)
    }
}
