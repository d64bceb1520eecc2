package ua.com.garralor.valsarex.repo.offers
