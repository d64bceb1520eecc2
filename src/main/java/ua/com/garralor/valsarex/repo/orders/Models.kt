package ua.com.garralor.valsarex.repo.orders
