package ua.com.garralor.sws.ui.login.sms
