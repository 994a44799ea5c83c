/*
 * Carries one search's rows and per-meal and own-recipe counts from search()'s mapping to its view
 * callbacks.
 */
package com.peldario.app.presentation.browserecipes

data class UiBrowseRecipesResult(
    val results: List<BrowseRecipesItem>,
    val allCount: Int,
    val breakfastCount: Int,
    val lunchCount: Int,
    val dinnerCount: Int,
    val snackCount: Int,
    val mineCount: Int
)
