package ua.tortevio.core.coroutines
