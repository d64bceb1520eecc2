// Stand-in for Firebase Remote Config's value type (com.google.firebase:firebase-config, not served).
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asString(): String
    fun asLong(): Long
    fun asBoolean(): Boolean
    val source: Int
}
