package ua.com.garralor.valsarex.repo.cities
