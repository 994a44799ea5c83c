/*
 * Lists the search screen's three tabs: all results, own recipes, recents.
 */
package com.peldario.app.presentation.searchfood

enum class SearchTab {
  ALL, MY_RECIPES, RECENTS;
}
