package ua.com.garralor.valsarex.ui.address.form
