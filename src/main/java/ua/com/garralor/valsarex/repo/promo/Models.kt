package ua.com.garralor.valsarex.repo.promo
