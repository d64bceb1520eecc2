package ua.com.garralor.valsarex.repo.checkout

/** The checkout code of this package names the profile here. */
typealias CheckoutProfile = ua.com.garralor.valsarex.repo.CheckoutProfile
