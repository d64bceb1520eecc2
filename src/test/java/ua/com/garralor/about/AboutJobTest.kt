package ua.com.garralor.about

import android.content.Context
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.MutableStateFlow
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
import org.robolectric.shadows.ShadowLooper
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AboutProvider
import ua.com.garralor.common.di.provider.AboutTab
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.Store
import ua.tortevio.core.coroutines.ExceptionHandler

/** Job: open About from the menu on the FAQ tab, switch to the store contacts, and back to the FAQ through the contacts' FAQ row. */
@RunWith(RobolectricTestRunner::class)
class AboutJobTest {

    private val storeContacts = Fragment()
    private val selectedStore = Store(7, null, 1, "Store on Main St", "S7", "Main St 1", "", LatLng(50.4, 30.5), "+380000000")

    // The stores module is not in this build; it hands About the selected store and its contacts fragment.
    private val stores = object : StoreProvider {
        override val selectedStoreFlow = MutableStateFlow(selectedStore)
        override fun goToStoreMap(ctx: Context) = Unit
        override fun goToSetStore(ctx: Context, nextIntent: Intent?) = Unit
        override fun goToSetStoreIfNot(ctx: Context, nextIntent: Intent) = Unit
        override val isStoreSelected = true
        override val selectedStoreContactsFragment: Fragment get() = storeContacts
        override suspend fun getSelectedStore() = selectedStore
        override suspend fun getSelectedStoreId() = selectedStore.id
        override suspend fun selectStore(fragment: Fragment, stores: List<Store>, requestCode: Int) = Unit
        override suspend fun getStoresNearby(location: Location) = listOf(selectedStore)
        override suspend fun getStore(storeId: Int) = selectedStore.takeIf { it.id == storeId }
    }

    @Before
    fun setUp() {
        // As App does at start.
        BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(AboutModule.getDiModules(true) + module { single<StoreProvider> { stores } })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun opensOnFaqAndSwitchesToContacts() {
        // The menu that opens About is an activity.
        val menu = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        getKoin().get<AboutProvider>().goToMain(menu, AboutTab.Faq)
        val started = shadowOf(menu).nextStartedActivity
        val activity = Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(android.app.Activity::class.java), started).setup().get()
        ShadowLooper.idleMainLooper()

        val pager = activity.findViewById<ViewPager>(R.id.aboutAuchanVp)!!
        val tabs = activity.findViewById<TabLayout>(R.id.aboutAuchanContainerTl)!!
        assertEquals(AboutTab.Faq.ordinal, pager.currentItem)
        assertEquals(listOf("Contacts", "FAQ", "About"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Store on Main St", activity.findViewById<TextView>(R.id.toolbarSubTitleTv)!!.text.toString())

        tabs.getTabAt(AboutTab.Contacts.ordinal)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals(AboutTab.Contacts.ordinal, pager.currentItem)
        assertTrue(storeContacts.isAdded)
        assertEquals("ContactsFragment", storeContacts.parentFragment!!::class.simpleName)

        // A moment later (a row ignores taps within 500 ms of the last) the contacts' FAQ row leads back to the FAQ.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        activity.findViewById<View>(R.id.faqContainer)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(AboutTab.Faq.ordinal, pager.currentItem)
    }
}
