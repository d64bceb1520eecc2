package ua.com.garralor.credit.ui.application
