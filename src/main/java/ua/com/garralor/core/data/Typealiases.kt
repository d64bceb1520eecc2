package ua.com.garralor.core.data
