package ua.com.garralor.welvinix.repo
