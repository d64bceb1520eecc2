package ua.com.garralor.discount.repo.discount
