package ua.com.garralor.stores.repo
