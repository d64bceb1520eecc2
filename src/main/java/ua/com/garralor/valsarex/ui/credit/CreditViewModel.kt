package ua.com.garralor.valsarex.ui.credit
