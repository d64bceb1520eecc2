package ua.com.garralor.common.module

/**
 * The file name of a module's preferences data store: one per module, or per [name] inside it.
 */
fun DataStoreName(key: AppModuleKey, name: String? = null): String =
    if (name == null) key.key else "${key.key}_$name"
