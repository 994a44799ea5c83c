package com.peldario.app.domain.recipe.steps

import com.peldario.app.data.remote.BackOffice

/**
 * Gives the recipe details screen the server's structured instruction steps
 * ([BackOffice.getFoodInstructionSteps]).
 */
class LoadRecipeInstructionStepsUseCase(val backOffice: BackOffice)
