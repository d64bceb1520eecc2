/*
 * Link constants that the ads provider opens. Internal visibility limits them to this module.
 */
@file:JvmName("AdsProviderKt")

package ua.com.garralor.ads

internal const val GLOVO_URL = "https://link.glovoapp.com/ZuXrOEn1DU?ios_tracker_id=da9zyxz&android_tracker_id=da9zyxz&~feature=&~campaign=Lifecell&~channel=&link_type=store&brand_id=147&\$desktop_url=https%3A%2F%2Fglovoapp.com%2F%3Futm_source%3D%26utm_medium%3D%26utm_campaign%3D"
/**
 * The trailing slash matters because the language value is appended straight after it.
 */
internal const val ZAKAZ_UA_URL = "https://auchan.zakaz.ua/"
