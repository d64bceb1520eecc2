package ua.com.garralor.beacons.ui.offers.container

enum class Sort {
    FromExpensive, FromCheap
}
