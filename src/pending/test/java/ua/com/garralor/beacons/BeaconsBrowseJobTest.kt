// Waits: after App joined the build this job times out before the hub lists "Молочне (2)" (README); it is
// BeaconsJobsTest's method, to go back there once it passes.
    @Test
    fun browsesAllOffersAndOpensOne() {
        // Bluetooth and location on: the offers are shown only where they can be received
        shadowOf((context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(context.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        val repo = startInStore()
        repo.setModuleLaunched()
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        getKoin().get<ua.com.garralor.common.di.provider.BeaconsProvider>().goToMain(host)
        val started = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val hub = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<android.app.Activity>, started)
            .setup().get()
        val root = hub.window.decorView

        // the offers by category; a category opens to its offers, an offer to its details
        idleUntil { root.withText("Молочне (2)") != null }
        val list = hub.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.allOffersRv)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.withText("Молочне (2)") != null }.performClick()
        idleUntil { root.withText("Молоко 2,5% 900 г") != null }
        tap(root.withText("Молоко 2,5% 900 г")!!)
        val details = shadowOf(hub).nextStartedActivity
        val activity = Robolectric.buildActivity(ua.com.garralor.beacons.ui.offers.detail.OfferDetailsActivity::class.java, details).setup().get()
        idleUntil { activity.findViewById<TextView>(R.id.titleTv).text.isNotEmpty() }
        assertEquals("Молоко 2,5% 900 г", activity.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("Пастеризоване молоко", activity.findViewById<TextView>(R.id.descTv).text.toString())
    }

