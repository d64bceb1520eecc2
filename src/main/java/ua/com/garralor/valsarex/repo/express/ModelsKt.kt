package ua.com.garralor.valsarex.repo.express
