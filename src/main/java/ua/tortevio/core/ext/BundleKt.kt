package ua.tortevio.core.ext
