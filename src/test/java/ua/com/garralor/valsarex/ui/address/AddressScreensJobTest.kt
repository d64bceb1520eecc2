package ua.com.garralor.valsarex.ui.address

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import standin.server.ValsarexEndpoints
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.Tokens
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.ui.address.add.AddAddressFragment
import ua.com.garralor.valsarex.ui.address.edit.EditAddressFragment
import ua.com.garralor.valsarex.ui.address.form.AddressFormFragment
import ua.com.garralor.valsarex.ui.address.list.AddressListFragment
import ua.com.garralor.valsarex.ui.address.select.SelectAddressFragment
import ua.com.garralor.valsarex.ui.city.CityFragment
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram
import ua.tortevio.core.fragment.setFragmentResultListener

/**
 * The address book as the signed-in user opens it from the shop (ContainerNav.addresses), run by
 * App against the stand-in server: add an address (its city chosen by search, its street looked
 * up), edit it, choose one of the book for an order, delete it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class AddressScreensJobTest {
    private val user = "1001"
    private val server get() = StandInServer.module<ValsarexEndpoints>()
    private val book get() = server.addresses["valsarex" to user].orEmpty()
    private lateinit var activity: ContainerActivity

    companion object {
        // before App starts: its shared clients take the stand-in's address when they are made
        @BeforeClass @JvmStatic
        fun startServer() {
            StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Before
    fun setUp() {
        server.addresses.clear()
        // signed in: the auth module holds the session's tokens (its key store has no stand-in)
        val auth = GlobalContext.get().get<ModuleRepo>()
        @Suppress("UNCHECKED_CAST")
        val tokens = ModuleRepo::class.java.getDeclaredField("tokensRef").apply { isAccessible = true }.get(auth) as AtomicReference<Tokens?>
        tokens.set(Tokens(StandInServer.sessions.issue(user).accessToken, "", "Bearer"))
        (auth.getAuthorizedFlow() as MutableStateFlow<Boolean>).value = true
        activity = Robolectric.buildActivity(ContainerActivity::class.java, ContainerActivity.Intent(GlobalContext.get().get(), ContainerNav.addresses)).setup().get()
        settle()
    }

    @After
    fun tearDown() {
        // App starts Koin again for the next test
        GlobalContext.stopKoin()
    }

    private fun settle() = repeat(8) {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        Thread.sleep(30)
    }

    /** Settles until [done] holds: the server's answers come on the network's own threads. */
    private fun await(done: () -> Boolean) {
        repeat(50) { if (done()) return; settle() }
        val shown = activity.window.decorView.findViewById<android.widget.TextView?>(com.google.android.material.R.id.snackbar_text)?.text
        val form = (screen as? EditAddressFragment)?.childFragmentManager?.findFragmentById(R.id.form) as? AddressFormFragment
        throw AssertionError("timed out on ${screen.javaClass.simpleName} ($shown) ${form?.viewModel?.errorsFlow?.value?.error} ${form?.viewModel?.modelFlow?.value}: " + generateSequence { StandInServer.takeRequest() }.map { it.method + " " + it.path + " " + it.getHeader("Authorization") }.toList())
    }

    private val screen: Fragment
        get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.last()

    private inline fun <reified F : Fragment> on(): F = screen.also { assertTrue("on ${it.javaClass.simpleName}", it is F) } as F

    private fun Fragment.view(id: Int): View = requireView().findViewById(id)

    private fun Fragment.type(id: Int, text: String) {
        (view(id) as EditText).setText(text)
        settle()
    }

    private fun Fragment.click(id: Int) {
        view(id).performClick()
        settle()
    }

    private fun Fragment.rows(): List<View> {
        val list = view(R.id.addressListRv) as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map(list::getChildAt)
    }

    /** Chooses the city on the city screen by search: the query, then the found city and the choose button. */
    private fun chooseCity(query: String, name: String) {
        val cities = on<CityFragment>()
        cities.type(R.id.searchCityEv, query)
        val compose = (cities.view(R.id.cities) as ViewGroup).getChildAt(0) as ViewRootForTest
        fun found() = compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
        await { found().size == 1 }
        found().single().config[SemanticsActions.OnClick].action!!()
        settle()
        cities.click(R.id.selectCityBtn)
    }

    /** Fills the open add/edit form: a city by search, the street by lookup, house, apartment, phone. */
    private fun fillForm(house: String, edit: Fragment = on<EditAddressFragment>()) {
        val form = edit.childFragmentManager.findFragmentById(R.id.form) as AddressFormFragment
        form.click(R.id.cityEt)
        chooseCity("Ky", "Kyiv")
        assertEquals("Kyiv", (form.view(R.id.cityEt) as EditText).text.toString())
        form.type(R.id.houseEt, house)
        form.type(R.id.apartmentEt, "5")
        form.type(R.id.phoneEt, "380501112233")
    }

    private fun chooseStreet(query: String, edit: Fragment = on<EditAddressFragment>()) {
        val form = edit.childFragmentManager.findFragmentById(R.id.form) as AddressFormFragment
        val street = form.view(R.id.streetAutoEt) as android.widget.AutoCompleteTextView
        street.requestFocus()
        street.setText(query)
        await { street.adapter.count > 0 }
        street.onItemClickListener.onItemClick(null, null, 0, 0)
        settle()
    }

    @Test
    fun addAndEditAnAddressAnEmptyStreetRefusedTheDefaultKept() {
        assertEquals(View.VISIBLE, on<AddressListFragment>().view(R.id.emptyL).visibility)
        on<AddressListFragment>().click(R.id.addAddressBtn)
        fillForm(house = "1")

        // no street: not saved, the street is marked
        on<EditAddressFragment>().click(R.id.saveBtn)
        val form = on<EditAddressFragment>().childFragmentManager.findFragmentById(R.id.form) as AddressFormFragment
        assertNotNull((form.view(R.id.streetTil) as TextInputLayout).error)
        assertTrue(book.isEmpty())

        chooseStreet("Khr")
        on<EditAddressFragment>().click(R.id.saveBtn)
        await { book.isNotEmpty() && screen is AddressListFragment }
        val saved = book.single()
        // the house goes as the form writes it, after its prefix
        val house = activity.getString(R.string.valsarex_address_house_prefix)
        assertEquals(listOf("Kyiv", "Khreshchatyk St", "$house 1"), listOf((saved["city"] as Map<*, *>)["label"], (saved["street"] as Map<*, *>)["label"], saved["house"]))

        // the list shows it; its row opens it for editing
        on<AddressListFragment>().rows().first().performClick()
        settle()
        val edit = on<EditAddressFragment>()
        (edit.childFragmentManager.findFragmentById(R.id.form) as AddressFormFragment).type(R.id.houseEt, "12")
        edit.click(R.id.saveBtn)
        await { screen is AddressListFragment }
        assertEquals("$house 12", book.single()["house"])

        // the first address is the default one, which may not be deleted
        on<AddressListFragment>().rows().first().performClick()
        settle()
        val toolbar = (on<EditAddressFragment>().view(R.id.appBar) as ua.com.garralor.common.view.AppBar).getToolbar()
        assertFalse(toolbar.menu.findItem(R.id.menu_delete).isVisible)

        // a second address, added from the list's footer, may be deleted: it is gone from the book
        (activity.supportFragmentManager.fragments.single { it is NavHostFragment } as NavHostFragment).navController.popBackStack()
        settle()
        on<AddressListFragment>().rows().last().performClick()
        settle()
        fillForm(house = "7")
        chooseStreet("Vel")
        on<EditAddressFragment>().click(R.id.saveBtn)
        await { book.size == 2 && screen is AddressListFragment }
        on<AddressListFragment>().rows()[1].performClick()
        settle()
        (on<EditAddressFragment>().view(R.id.appBar) as ua.com.garralor.common.view.AppBar).getToolbar().menu.performIdentifierAction(R.id.menu_delete, 0)
        await { book.size == 1 && screen is AddressListFragment }
        assertEquals("$house 12", book.single()["house"])
    }

    @Test
    fun anOrderTakesTheAddressChosenFromTheBook() {
        on<AddressListFragment>().click(R.id.addAddressBtn)
        fillForm(house = "3")
        chooseStreet("Vel")
        on<EditAddressFragment>().click(R.id.saveBtn)
        await { book.isNotEmpty() && screen is AddressListFragment }

        // the checkout opens the choice for a courier of Nova Poshta and waits for its answer
        val chosen = AtomicReference<Address>()
        on<AddressListFragment>().setFragmentResultListener(SelectAddressFragment.requestKey) { chosen.set(it) }
        (activity.supportFragmentManager.fragments.single { it is NavHostFragment } as NavHostFragment).navController
            .navigate(R.id.toSelectAddress, bundleOf("requestKey" to SelectAddressFragment.requestKey, "shipmentType" to ShipmentType.NovaHome))
        settle()
        val select = on<SelectAddressFragment>()
        select.rows().first().performClick()
        settle()
        select.click(R.id.selectAddressBtn)
        await { chosen.get() != null }
        assertEquals(book.single()["id"], chosen.get()?.id)
        assertEquals("Velyka Vasylkivska St", chosen.get().street.name)
    }

    /** A guest's address for one order: a tap on save hands the typed form back to the checkout. */
    @Test
    fun anAddressTypedForOneOrderComesBackOnSave() {
        val typed = AtomicReference<Address>()
        on<AddressListFragment>().setFragmentResultListener(AddAddressFragment.requestKey) { typed.set(it) }
        (activity.supportFragmentManager.fragments.single { it is NavHostFragment } as NavHostFragment).navController
            .navigate(R.id.toAddAddress, bundleOf("requestKey" to AddAddressFragment.requestKey, "shipmentType" to ShipmentType.NovaHome))
        settle()
        fillForm(house = "9", edit = on<AddAddressFragment>())
        chooseStreet("Khr", edit = on<AddAddressFragment>())
        on<AddAddressFragment>().click(R.id.saveBtn)
        await { typed.get() != null }
        assertEquals("Khreshchatyk St", typed.get().street.name)
        assertTrue(book.isEmpty())
    }
}
