package ua.com.garralor.discount

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.isOk
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.di.provider.DiscountCatalogProvider
import ua.com.garralor.common.di.provider.DiscountProvider
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.discount.catalog.DiscountCatalogModule
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsActivity
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsViewModel
import ua.com.garralor.discount.ui.detail.DiscountDetailActivity
import ua.com.garralor.discount.ui.discounts.DiscountsActivity
import ua.com.garralor.discount.ui.discounts.DiscountsFragment
import ua.com.garralor.discount.ui.discounts.DiscountsModel
import ua.com.garralor.discount.ui.discounts.DiscountsViewModel
import ua.com.garralor.discount.ui.discounts.EmptyCause
import ua.com.garralor.discount.ui.filters.FiltersViewModel
import ua.com.garralor.discount.repo.discount.ModuleRepo
import ua.com.garralor.discount.ui.search.DiscountSearchActivity
import ua.com.garralor.discount.ui.settings.SettingsActivity
import ua.com.garralor.discount.ui.settings.SettingsViewModel
import ua.com.garralor.discount.ui.settings.ShowTypesDialogFragment
import ua.com.garralor.discount.repo.settings.ShowType
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.survey.QuietAppsFlyer
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/**
 * Jobs: the discounts of the chosen store, by category; a category left out in settings, a search
 * by text, the flat list chosen as show type; a discount's detail; the catalogs and one catalog's
 * discounts; the empty state of a store without discounts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// each test in a fresh process, as on a device: Compose's main-thread dispatcher keeps no frame an earlier test left
@Config(shadows = [QuietAppsFlyer::class, ua.tortevio.auchanproject.StartProgram.ProvidersFirst::class])
class DiscountsJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun store(id: Int) = Store(id, null, 1, "Магазин $id", "S$id", "вул. Тестова, $id", "", LatLng(50.4, 30.5), "")
    private val selected = MutableStateFlow<Store?>(store(21))

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    // the stores module is not part of this test: one chosen store that the test can change
    private val stores = fake<StoreProvider> { name, args ->
        when (name) {
            "getSelectedStoreFlow" -> selected
            "getSelectedStore" -> selected.value
            "getSelectedStoreId" -> selected.value?.id
            "isStoreSelected" -> selected.value != null
            "goToSetStoreIfNot" -> (args[0] as android.content.Context).startActivity(args[1] as Intent)
            else -> null
        }
    }

    private val categoryList = listOf(Category("0c8f3b6e-5d2a-4f1b-9e7c-1a2b3c4d5e6f", "Продукти"), Category("7a9d4e2f-8b1c-4d3e-a5f6-2b3c4d5e6f70", "Дім"))
    private val categories = fake<CategoryProvider> { name, args ->
        when (name) {
            "getCategoryAsync" -> categoryList.find { it.id == args[0] }
            "getCategories" -> categoryList
            "getCategoriesFlow" -> flowOf(categoryList)
            else -> null
        }
    }

    @Before
    fun setUp() {
        StandInServer.start()
        BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))
        startKoin {
            androidContext(app)
            modules(DiscountModule.getDiModules(true) + DiscountCatalogModule.getDiModules(true) + module {
                single { ExceptionHandler({ throw it }) }
                single { stores }
                single { categories }
                single { fake<PlannerProvider> { _, _ -> null } }
                single { fake<ProductsProvider> { _, _ -> null } }
                single { Analytics(get()) }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single(RETROFITER_COMMON) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(app), app.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> launch(intent: Intent): T {
        val activityClass = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    // the screen the user starts from (the home tab in the app)
    private val home by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    private fun nextStarted(from: Activity = home): Intent = waitFor { shadowOf(from).nextStartedActivity }

    private fun <T> Any.delegate(name: String): T {
        val field = javaClass.getDeclaredField("$name\$delegate").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(this) as Lazy<T>).value
    }

    private fun discountsOf(activity: FragmentActivity): DiscountsViewModel =
        activity.supportFragmentManager.fragments.filterIsInstance<DiscountsFragment>().single().delegate("viewModel")

    /** The first value of [flow] that passes [check] (collected while waiting). */
    private fun <T> latest(flow: Flow<T>, check: (T) -> Boolean): T {
        var last: T? = null
        val job = CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { last = it } }
        try {
            return waitFor { last?.takeIf(check) }
        } finally {
            job.cancel()
        }
    }

    private fun DiscountsViewModel.model(check: (DiscountsModel) -> Boolean) = latest(modelFlow, check)

    /** Draws the screen as the device does (measure, layout, draw); its Compose nodes, merged as a user sees them. */
    private fun drawn(activity: Activity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the recomposition the latest state asked for
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        root.draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
        fun nodes(view: View): List<SemanticsNode> = when {
            !view.isShown -> emptyList()
            view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
        return nodes(root)
    }

    private fun drawnTexts(activity: Activity) = drawn(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun openDiscounts(): FragmentActivity {
        getKoin().get<DiscountProvider>().goToMain(home)
        return launch(nextStarted())
    }

    @Test
    fun listsTheChosenStoresDiscountsByCategory() {
        val discounts = openDiscounts()
        val vm = discountsOf(discounts)
        val model = vm.model { it.categories.isNotEmpty() }
        // categories sorted by name, each collapsed, with the count of its discounts
        assertEquals(listOf("Дім (2)", "Продукти (2)"), model.categories.map { it.category?.name })
        assertTrue(model.categories.all { it.discounts.isEmpty() })
        // drawn: the screen composed from the first (empty) state on
        assertTrue(drawnTexts(discounts).toString(), drawnTexts(discounts).containsAll(listOf("Дім (2)", "Продукти (2)")))
        // the discounts' update date fills the title
        assertTrue(model.timerText, model.timerText!!.matches(Regex("ds_discount_timer_title \\d\\d\\.12\\.2025")))

        model.categories[1].category!!.onClick()
        val open = vm.model { it.categories[1].discounts.isNotEmpty() }.categories[1].discounts
        // cheapest first
        assertEquals(listOf("Молоко 2,5% 900 г", "Кефір 1% 900 г"), open.map { it.title })
        assertEquals(listOf("36.90 ₴", "45.90 ₴", "-20%"), listOf(open[0].newPrice, open[0].oldPrice, open[0].discount))
    }

    private fun FragmentActivity.menu(id: Int) =
        findViewById<Toolbar>(CommonR.id.toolbar).menu.performIdentifierAction(id, 0)

    private fun openSettings(discounts: FragmentActivity): Pair<FragmentActivity, SettingsViewModel> {
        discounts.menu(CommonR.id.settings)
        val settings = launch<FragmentActivity>(nextStarted(discounts))
        return settings to settings.delegate("viewModel")
    }

    @Test
    fun leavesOutACategoryInSettingsAndFindsADiscountByText() {
        val discounts = openDiscounts()
        val vm = discountsOf(discounts)
        vm.model { it.categories.size == 2 }

        val (settings, settingsVm) = openSettings(discounts)
        val home = latest(settingsVm.modelFlow) { it.categories.size == 2 }.categories.single { it.name == "Дім (2)" }
        home.onClick()
        latest(settingsVm.modelFlow) { !it.allSelected }
        settings.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("Продукти (2)"), vm.model { it.categories.size == 1 }.categories.map { it.category?.name })

        discounts.menu(CommonR.id.search)
        val search = launch<FragmentActivity>(nextStarted(discounts))
        val searchVm: Any = search.delegate("viewModel")
        @Suppress("UNCHECKED_CAST")
        val searchModels = searchVm.javaClass.getMethod("getModelFlow").invoke(searchVm) as Flow<Any>
        val query = search.findViewById<EditText>(R.id.queryEt)
        // one letter is too short to search
        query.setText("к")
        latest(searchModels) { it.toString().contains("query=к,") && it.toString().contains("emptyIdle=true") }
        assertTrue(drawnTexts(search).contains("ds_search_empty_msg"))
        query.setText("кеф")
        val found = latest(searchModels) { it.toString().contains("query=кеф,") && it.toString().contains("emptyNoResult=false") }
        assertTrue(found.toString(), found.toString().contains("title=Кефір 1% 900 г") && !found.toString().contains("Молоко"))
    }

    @Test
    fun showsOneFlatListOnceThatShowTypeIsChosen() {
        val discounts = openDiscounts()
        val vm = discountsOf(discounts)
        vm.model { it.categories.size == 2 }

        val (settings, settingsVm) = openSettings(discounts)
        latest(settingsVm.modelFlow) { it.categories.isNotEmpty() }
        settings.findViewById<View>(R.id.categoryViewSettingContainer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = settings.supportFragmentManager.fragments.single { it is ShowTypesDialogFragment }
        dialog.requireView().findViewById<RadioButton>(R.id.listRb).performClick()
        assertEquals(ShowType.Raw, latest(settingsVm.modelFlow) { it.showType == ShowType.Raw }.showType)
        settings.onBackPressedDispatcher.onBackPressed()

        val flat = vm.model { it.categories.size == 1 }.categories.single()
        assertEquals(null, flat.category)
        assertEquals(4, flat.discounts.size)
    }

    @Test
    fun opensADiscountsDetail() {
        val discounts = openDiscounts()
        val vm = discountsOf(discounts)
        vm.model { it.categories.size == 2 }.categories[1].category!!.onClick()
        vm.model { it.categories[1].discounts.isNotEmpty() }.categories[1].discounts[0].onClick()

        val detail = launch<DiscountDetailActivity>(nextStarted(discounts))
        waitFor { detail.findViewById<TextView>(R.id.titleTv).text.toString().ifEmpty { null } }
        assertEquals("Молоко 2,5% 900 г", detail.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("36.90 ₴", detail.findViewById<TextView>(R.id.priceTv).text.toString())
        assertEquals("-20%", detail.findViewById<TextView>(R.id.discountPercentTv).text.toString())
    }

    @Test
    fun opensTheCatalogsAndOneCatalogsDiscounts() {
        getKoin().get<DiscountCatalogProvider>().goToCatalogs(home)
        val catalogs = launch<CatalogsActivity>(nextStarted())
        val catalogsVm: CatalogsViewModel = catalogs.delegate("viewModel")
        latest(catalogsVm.modelFlow) { it.list.size == 2 && !it.refreshing }
        assertEquals("Магазин 21", catalogsVm.modelFlow.value.store?.name)

        // the drawn list's rows (a card: the catalog's image and name); the first is tapped
        val rows = drawn(catalogs).single { SemanticsProperties.CollectionInfo in it.config }.children
        assertEquals(listOf(listOf("Сезонний каталог"), listOf("Порожній каталог")), rows.map { row -> row.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
        rows[0].config[SemanticsActions.OnClick].action!!()
        val vm = discountsOf(launch(nextStarted(catalogs)))
        val model = vm.model { it.categories.size == 2 }
        assertEquals(listOf("Дім (1)", "Продукти (1)"), model.categories.map { it.category?.name })
        // the catalog's dates fill the title
        assertTrue(model.timerText, model.timerText!!.matches(Regex("cds_discounts_timer_title \\d\\d\\.12\\.25 \\d\\d\\.12\\.25")))
    }

    @Test
    fun aStoreWithoutDiscountsAndAnEmptyCatalogShowNoItems() {
        selected.value = store(22)
        val discounts = openDiscounts()
        val vm = discountsOf(discounts)
        val asked = waitFor { StandInServer.takeRequest()?.takeIf { it.path!!.contains("autodiscounts") } }
        assertTrue(asked.path, asked.path!!.contains("store=22"))
        val empty = vm.model { !it.loading }
        assertEquals(emptyList<Any>(), empty.categories)
        assertEquals(null, empty.emptyCause)
        assertTrue(drawnTexts(discounts).contains("ds_discounts_no_data_desc"))

        selected.value = store(21)
        getKoin().get<DiscountCatalogProvider>().goToCatalogs(home)
        val catalogs = launch<CatalogsActivity>(nextStarted())
        val catalogsVm: CatalogsViewModel = catalogs.delegate("viewModel")
        latest(catalogsVm.modelFlow) { it.list.size == 2 }.list[1].onClick()
        val catalogVm = discountsOf(launch(nextStarted(catalogs)))
        waitFor { StandInServer.takeRequest()?.takeIf { it.path!!.contains("catalog=8") } }
        assertEquals(emptyList<Any>(), catalogVm.model { !it.loading }.categories)
    }

    @Test
    fun aPercentRangeNarrowsTheListAndARangeWithNothingInItSaysSo() {
        val discounts = openDiscounts()
        val vm = discountsOf(discounts)
        vm.model { it.categories.size == 2 }

        discounts.findViewById<View>(R.id.filtersBtn).performClick()
        val filters = launch<FragmentActivity>(nextStarted(discounts))
        val filtersVm: FiltersViewModel = filters.delegate("viewModel")
        latest(filtersVm.uiStateFlow) { true }
        filtersVm.onRangeChanged(40, 99)
        filters.findViewById<View>(R.id.filtersSaveButton).performClick()
        val narrowed = vm.model { it.categories.size == 1 && it.filterModified }
        assertEquals(listOf("Дім (1)"), narrowed.categories.map { it.category?.name })

        filtersVm.onRangeChanged(60, 99)
        filters.findViewById<View>(R.id.filtersSaveButton).performClick()
        assertEquals(EmptyCause.Filter, vm.model { it.emptyCause != null }.emptyCause)

        // reset brings the default range and every discount back
        filtersVm.onReset()
        assertEquals(2, vm.model { it.emptyCause == null && it.categories.size == 2 && !it.filterModified }.categories.size)
    }

    @Test
    fun anUnchangedHashKeepsTheStoredDiscountsAndAStoreWithoutDiscountsDropsThem() = runBlocking {
        val repo = getKoin().get<ModuleRepo>()
        assertTrue(repo.updateDiscounts().isOk)
        val stored = repo.discountsFlow.first()!!
        assertEquals(4, stored.discounts.size)
        // the stored hash goes along; the server answers nothing new and the copy stays
        assertTrue(repo.updateDiscounts().isOk)
        assertEquals(stored, repo.discountsFlow.first())

        selected.value = store(22)
        assertTrue(repo.updateDiscounts().isErr)
        assertEquals(null, repo.discountsFlow.first())

        // without a chosen store nothing is asked
        selected.value = null
        assertEquals("Store is not selected", (repo.updateDiscounts() as Err).error.message)
    }
}
