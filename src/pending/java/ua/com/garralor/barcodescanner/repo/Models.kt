package ua.com.garralor.barcodescanner.repo
