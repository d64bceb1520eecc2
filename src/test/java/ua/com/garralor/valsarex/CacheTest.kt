package ua.com.garralor.valsarex

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.common.local.db.Db

/** The shop cache's rules: a fresh entry answers alone, a stale one asks with its hash. */
@RunWith(RobolectricTestRunner::class)
class CacheTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), Db::class.java)
        .allowMainThreadQueries().build()
    private val cache = Cache(db)
    private val asked = mutableListOf<String?>()

    private fun remote(vararg answers: Result<Cached<String>, ApiError>): suspend (String?) -> Result<Cached<String>, ApiError> {
        val queue = answers.toMutableList()
        return { hash -> asked += hash; queue.removeAt(0) }
    }

    @After fun tearDown() = db.close()

    @Test
    fun freshEntryAnswersWithoutAskingTheRemote() = runBlocking {
        val remote = remote(Ok(Cached("h1", 600, "banners v1")))
        assertEquals(Ok("banners v1"), cache.fetch<String>("banners", remote = remote))
        assertEquals(Ok("banners v1"), cache.fetch<String>("banners", remote = remote))
        assertEquals(listOf<String?>(null), asked)
    }

    @Test
    fun staleEntryAsksWithItsHashAndANullHashKeepsTheData() = runBlocking {
        // no expiry: stale at once
        val remote = remote(Ok(Cached("h1", null, "v1")), Ok(Cached(null, 600, "ignored")), Ok(Cached("h2", 0, "v2")))
        assertEquals(Ok("v1"), cache.fetch<String>("promo", mapOf("id" to "7"), remote))
        assertEquals(Ok("v1"), cache.fetch<String>("promo", mapOf("id" to "7"), remote))
        // the null-hash answer moved the expiry on: the entry is fresh now
        assertEquals(Ok("v1"), cache.fetch<String>("promo", mapOf("id" to "7"), remote))
        assertEquals(listOf(null, "h1"), asked)
    }

    @Test
    fun paramsKeepEntriesApart() = runBlocking {
        val remote = remote(Ok(Cached("a", 600, "page 1")), Ok(Cached("b", 600, "page 2")))
        assertEquals(Ok("page 1"), cache.fetch<String>("products", mapOf("page" to "1"), remote))
        assertEquals(Ok("page 2"), cache.fetch<String>("products", mapOf("page" to "2"), remote))
        assertEquals(listOf<String?>(null, null), asked)
    }

    @Test
    fun updateHandsNewDataToSaveOnlyWhenTheHashChanges() = runBlocking {
        val saved = mutableListOf<String>()
        val remote = remote(Ok(Cached("h1", 0, "cats v1")), Ok(Cached(null, 0, "unchanged")), Ok(Cached("h2", 0, "cats v2")))
        repeat(3) { assertEquals(Ok(Unit), cache.update("categories", request = remote, save = { saved += it })) }
        assertEquals(listOf("cats v1", "cats v2"), saved)
    }

    @Test
    fun remoteErrorIsReturnedAndNothingIsStored() = runBlocking {
        val error = ApiError.NoInternet("offline")
        val remote = remote(Err(error), Ok(Cached("h1", 600, "v1")))
        assertEquals(Err(error), cache.fetch<String>("orders", remote = remote))
        assertNull(db.cacheDao.get("orders", ""))
        assertEquals(Ok("v1"), cache.fetch<String>("orders", remote = remote))
        cache.clear()
        assertNull(db.cacheDao.get("orders", ""))
        assertTrue(asked.all { it == null })
    }
}
