package ua.com.garralor.valsarex.repo.categories
