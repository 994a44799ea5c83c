package com.peldario.app.presentation.mapper.recipe

/**
 * The My recipes list's mapper, handed to RecipesPresenter from the Koin graph; the presenter
 * builds its list items itself.
 */
class RecipeListItemMapper
