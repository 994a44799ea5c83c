/*
 * Keeps the selected date, meal type and toolbar state, and redraws the whole header from them
 * after every change. User selections are first reported to the view's notify methods, then
 * stored, then rendered. Toolbar state changes and init only store and render.
 */
package com.peldario.app.presentation.common.widget.mealheader

import com.peldario.app.common.AppLocale
import com.peldario.app.common.capitalized
import com.peldario.app.data.UserMeal
import com.peldario.app.presentation.common.AppBarStateChangeListener.State
import ee.geneto.app.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class MealDetailsHeaderPresenter(private val view: MealDetailsHeaderContract.View) :
    MealDetailsHeaderContract.Presenter {

    /**
     * Starts non-null so that updateUi can run even if a toolbar state change arrives before init.
     */
    private var mealDate: LocalDate? = LocalDate.MIN
    private var mealType: UserMeal.MealType = UserMeal.MealType.BREAKFAST_1
    private var toolbarState: State = State.EXPANDED

    // [presenter]

    override fun init(mealDate: LocalDate, mealType: UserMeal.MealType) {
        this.mealDate = mealDate
        this.mealType = mealType
        updateUi()
    }

    override fun onDateSelected(mealDate: LocalDate?) {
        // The event goes outward before the stored date changes, and it is sent even when the same
        // date is picked again.
        view.notifyDateSelected(mealDate)
        this.mealDate = mealDate
        updateUi()
    }

    override fun onMealTypeSelected(mealType: UserMeal.MealType) {
        view.notifyMealTypeSelected(mealType)
        this.mealType = mealType
        updateUi()
    }

    override fun onToolbarClicked() {
        view.notifyToolbarClicked()
    }

    /**
     * Only the expanded and collapsed states change the title; the date and meal button are
     * redrawn for any state.
     */
    override fun onToolbarStateChanged(toolbarState: State) {
        this.toolbarState = toolbarState
        updateUi()
    }

    // [utils]

    private fun updateUi() {
        // Requires a stored date; a null passed to onDateSelected fails here with a
        // NullPointerException.
        val mealDate = this.mealDate!!
        view.run {
            showSelectedDate(mealDate)
            showMealType(mealType)
            when (toolbarState) {

                State.COLLAPSED -> {
                    // Five E letters select the narrow weekday form in the app's locale, then
                    // capitalize it for the collapsed toolbar.
                    val mealDayOfWeek =
                        mealDate.format(DateTimeFormatter.ofPattern("EEEEE", AppLocale.javaLocale))
                            .capitalized()
                    // The single "d" gives the day of the month without zero padding, so day five
                    // shows as "5".
                    val mealDayOfMonth =
                        mealDate.format(DateTimeFormatter.ofPattern("d", AppLocale.javaLocale))
                    showCollapsedTitle(
                        titleRes = when (mealType) {
                            UserMeal.MealType.BREAKFAST_1 -> R.string.add_food_breakfast
                            UserMeal.MealType.SNACK_2 -> R.string.add_food_early_snack
                            UserMeal.MealType.LUNCH_3 -> R.string.add_food_lunch
                            UserMeal.MealType.SNACK_4 -> R.string.add_food_snack
                            UserMeal.MealType.DINNER_5 -> R.string.add_food_dinner
                            UserMeal.MealType.SNACK_6 -> R.string.add_food_late_snack
                        },
                        dayOfWeek = mealDayOfWeek,
                        dayOfMonth = mealDayOfMonth
                    )
                }

                State.EXPANDED -> {
                    // L is the standalone month form, which differs from M in locales where month
                    // names change with grammatical case; uuuu is the proleptic year.
                    val mealMonthAndYear =
                        mealDate.format(DateTimeFormatter.ofPattern("LLLL uuuu", AppLocale.javaLocale))
                    showExpandedTitle(
                        title = mealMonthAndYear.capitalized()
                    )
                }

                else -> Unit

            }
        }
    }

}
