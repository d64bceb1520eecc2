package ua.com.garralor.valsarex.ui.delivery.destinations
