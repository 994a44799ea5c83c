/*
 * Declares the two halves of the header's view/presenter split: the view forwards events outward
 * and draws state, while the presenter receives raw user and scroll events. The header implements
 * View and MealDetailsHeaderPresenter implements Presenter.
 */
package com.peldario.app.presentation.common.widget.mealheader

import com.peldario.app.data.UserMeal
import com.peldario.app.presentation.common.AppBarStateChangeListener
import org.threeten.bp.LocalDate

interface MealDetailsHeaderContract {

    interface View {
        fun notifyDateSelected(date: LocalDate?)
        fun notifyMealTypeSelected(type: UserMeal.MealType)
        fun notifyToolbarClicked()
        /**
         * The collapsed title is given as a string resource id, with the day parts as text; the
         * expanded title is ready-made text.
         */
        fun showCollapsedTitle(titleRes: Int, dayOfWeek: String, dayOfMonth: String?)
        fun showExpandedTitle(title: String)
        fun showMealType(type: UserMeal.MealType)
        fun showSelectedDate(date: LocalDate)
    }

    interface Presenter {
        /**
         * Sets the initial date and meal type before any user event arrives.
         */
        fun init(date: LocalDate, mealType: UserMeal.MealType)
        fun onDateSelected(date: LocalDate?)
        fun onMealTypeSelected(type: UserMeal.MealType)
        fun onToolbarClicked()
        fun onToolbarStateChanged(state: AppBarStateChangeListener.State)
    }

}
