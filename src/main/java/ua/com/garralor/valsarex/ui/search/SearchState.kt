package ua.com.garralor.valsarex.ui.search

/**
 * What the quick search shows: hints (Default), progress, no results for [Empty.query], or the
 * matching products and categories.
 */
sealed class SearchState {
    data object Default : SearchState()
    data object Loading : SearchState()
    data class Empty(val query: String) : SearchState()
    data class Data(
        val products: List<SearchProductModel>,
        val categories: List<SearchCategoryModel>,
        val onShowAllClicked: () -> Unit,
    ) : SearchState()
}
