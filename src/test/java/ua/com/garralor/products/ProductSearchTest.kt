package ua.com.garralor.products

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Ok
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.network.Connectivity
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.products.repo.ModuleRepoImpl
import ua.com.garralor.products.repo.local.LocalStorage
import ua.com.garralor.products.repo.local.SharedPres
import ua.com.garralor.products.repo.local.db.Db
import ua.com.garralor.products.repo.local.db.DbStorage
import ua.com.garralor.products.repo.remote.RemoteStorage
import ua.com.garralor.products.ui.search.ProductsSearchViewModel
import ua.com.garralor.products.ui.search.adapter.SearchItem
import ua.com.garralor.products.ui.search.adapter.ViewType
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/** Job: in the chosen store, find a product by keyword and get its zone on the store's scheme. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before fun setUp() = BaseViewModel.setExceptionHandler(ExceptionHandler({ it.printStackTrace() }))

    @After fun tearDown() = StandInServer.stop()

    /** An interface whose named members answer the given values (false/null for the rest). */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun findsAKeywordAndShowsItsZone() = runBlocking {
        StandInServer.start()
        val online = object : Connectivity {
            override fun isOnline() = true
            override fun isOffline() = false
        }
        val retrofiter = Retrofiter(
            apiResultResolver = ApiResultResolver(Analytics(context), online, context.resources),
            language = Language.Uk,
            baseUrl = "https://mobileapi.example/mobileapi/",
        )
        val storeProvider = fake<StoreProvider>("getSelectedStoreId" to 21, "getSelectedStoreFlow" to flowOf(null))
        val categories = listOf(Category("0c8f3b6e-5d2a-4f1b-9e7c-1a2b3c4d5e6f", "Продукти"), Category("7a9d4e2f-8b1c-4d3e-a5f6-2b3c4d5e6f70", "Дім"))
        val categoryProvider = fake<CategoryProvider>("getCategories" to categories, "getCategoriesFlow" to flowOf(categories))
        val repo = ModuleRepoImpl(
            context, LocalStorage(DbStorage(Db(context)), SharedPres(context)), RemoteStorage(retrofiter), storeProvider
        )
        // What the keyword worker and the store's update fetch.
        assertEquals(Ok(Unit), repo.updateKeywordsInternal())
        assertEquals(Ok(Unit), repo.updateSectionsInternal(21))

        val vm = ProductsSearchViewModel(context as Application, repo, storeProvider, categoryProvider, fake())
        var found: List<SearchItem>? = null
        vm.keywordsFlow.onEach { found = it }.launchIn(vm.coroutineScope)

        // Before anything is typed the popular keywords show; an unknown word puts the no-result row above them.
        assertEquals(listOf("МОЛОКО", "КЕФІР", "РУШНИК"), waitFor { found?.takeIf { it.isNotEmpty() } }.mapNotNull { it.keyword?.keywordName })
        vm.onQueryChanged("цукерки")
        waitFor { found?.firstOrNull()?.takeIf { it.type == ViewType.NO_RESULT } }

        vm.onQueryChanged(" Молоко ")
        val milk = waitFor { found?.singleOrNull()?.takeIf { it.type == ViewType.KEYWORD } }
        assertEquals("МОЛОКО" to "0c8f3b6e-5d2a-4f1b-9e7c-1a2b3c4d5e6f", milk.keyword?.keywordName to milk.keyword?.category?.id)
        vm.onKeywordClicked(milk)
        val shown = waitFor { vm.drawDataLiveData.value }
        assertEquals(listOf(Rect(10, 20, 110, 60)), shown.sections)
    }
}
