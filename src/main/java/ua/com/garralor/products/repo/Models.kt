package ua.com.garralor.products.repo
