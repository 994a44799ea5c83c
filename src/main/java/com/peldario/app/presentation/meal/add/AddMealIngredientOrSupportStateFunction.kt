/*
 * One-argument callback that, depending on kind, either returns the add-meal presenter's signature
 * for an ingredient or renders a support-tickets screen state. The support branch always returns
 * Unit.
 */
package com.peldario.app.presentation.meal.add

import androidx.core.view.isVisible

import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.presentation.support.SupportTicketsActivity
import com.peldario.app.presentation.support.SupportTicketsViewModel

import kotlin.Unit

/**
 * [kind] 0: [target] is an [AddMealPresenter] and the argument an ingredient to sign;
 * otherwise [target] is a [SupportTicketsActivity] rendering the argument view state.
 */
internal class AddMealIngredientOrSupportStateFunction(
    private val target: Any,
    private val kind: Int
) : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? {
        return when (kind) {
            0 -> (target as AddMealPresenter).ingredientSignature(it as MealIngredient)
            else -> {
                val activity = target as SupportTicketsActivity
                val state = it as SupportTicketsViewModel.ViewState
                // Any incoming state stops the pull-to-refresh spinner, including Loading.
                activity.binding.swipeRefresh.isRefreshing = false
                // Each container is visible only for its matching state. For example, Empty shows
                // containerEmpty and hides the progress, the list and the error view.
                activity.binding.progress.isVisible = state == SupportTicketsViewModel.ViewState.Loading
                activity.binding.recyclerTickets.isVisible = state == SupportTicketsViewModel.ViewState.Content
                activity.binding.containerEmpty.isVisible = state == SupportTicketsViewModel.ViewState.Empty
                activity.binding.containerError.isVisible = state == SupportTicketsViewModel.ViewState.Error
                // This when is used as the branch's value, so it must be exhaustive. A new
                // ViewState case fails to compile here until it is listed, which is a reminder to
                // add a visibility line for it.
                when (state) {
                    SupportTicketsViewModel.ViewState.Loading,
                    SupportTicketsViewModel.ViewState.Content,
                    SupportTicketsViewModel.ViewState.Empty,
                    SupportTicketsViewModel.ViewState.Error -> Unit
                }
            }
        }
    }
}
