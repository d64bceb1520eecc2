package ua.com.garralor.valsarex.ui.express.address.add

// Default expanded-change handler that ignores the event
internal object AddExpressAddressFragmentDropdownOnExpandedChangeClosure2x1 : (Boolean) -> Unit {
    /**
     * Accepts the event and does nothing.
     */
    override fun invoke(p1: Boolean) {}
}
