package ua.com.garralor.common.permissios
