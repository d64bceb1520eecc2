/*
 * Gives an empty implementation of the ads ModuleRepo interface.
 */
package ua.com.garralor.ads.repo

class ModuleRepoImpl : ModuleRepo
