package ua.com.garralor.common.client
