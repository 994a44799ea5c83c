/*
 * Wraps the meal details app bar: it inflates its layout, wires the calendar bar, the toolbar, the
 * six meal type buttons and its own collapse offset to a Koin-injected presenter, and renders
 * whatever the presenter pushes back. Taps and date picks go to the presenter first. The presenter
 * then calls the notify methods, which pass the event on to the optional listener, and calls the
 * show methods to redraw the title, the date and the highlighted meal button.
 */
package com.peldario.app.presentation.common.widget.mealheader

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.peldario.app.data.UserMeal
import com.peldario.app.databinding.ViewMealDetailsHeaderBinding
import com.peldario.app.presentation.common.AppBarStateChangeListener
import com.peldario.app.presentation.common.widget.calendarbar.CalendarBarView
import com.google.android.material.appbar.AppBarLayout
import ee.geneto.app.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

/**
 * JvmOverloads produces the one-, two- and three-argument constructors, so the header can be
 * inflated from XML as well as built in code.
 */
class MealDetailsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr), MealDetailsHeaderContract.View, KoinComponent {

    /**
     * Koin's inject is lazy, so the presenter is created on first use (normally the first
     * callback), with this header passed in as its view.
     */
    internal val presenter: MealDetailsHeaderContract.Presenter by inject { parametersOf(this) }

    /**
     * While this is null, the notify methods drop their events without error.
     */
    var listener: MealDetailsHeaderListener? = null

    /**
     * Built during construction, so every click and offset listener is in place as soon as the
     * header exists.
     */
    private val binding: ViewMealDetailsHeaderBinding = bindViews()

    fun getToolbar(): Toolbar = binding.toolbar

    // [binding]

    private fun bindViews(): ViewMealDetailsHeaderBinding {
        // Inflating with this as the root attaches the layout's views as children of the header,
        // which is what lets bind(this) find them.
        LayoutInflater.from(context).inflate(R.layout.view_meal_details_header, this)
        return ViewMealDetailsHeaderBinding.bind(this).also {
            it.calendarBar.setOnDateSelectedListener(object: CalendarBarView.OnDateSelectedListener {
                override fun onDateSelected(date: LocalDate) {
                    presenter.onDateSelected(date)
                }

            })
            // The header itself is the AppBarLayout, so its scroll offset changes arrive here as
            // states, and the presenter switches between the expanded and collapsed titles.
            this.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State) {
                    presenter.onToolbarStateChanged(state)
                }

            })
            it.toolbar.setOnClickListener {
                presenter.onToolbarClicked()
            }
            // The button-to-type mapping is early snack to SNACK_2, snack to SNACK_4 and late
            // snack to SNACK_6, and it must match the when in showMealType.
            it.run {
                breakfastButton.setOnClickListener {
                    presenter.onMealTypeSelected(UserMeal.MealType.BREAKFAST_1)
                }
                earlySnackButton.setOnClickListener {
                    presenter.onMealTypeSelected(UserMeal.MealType.SNACK_2)
                }
                snackButton.setOnClickListener {
                    presenter.onMealTypeSelected(UserMeal.MealType.SNACK_4)
                }
                lateSnackButton.setOnClickListener {
                    presenter.onMealTypeSelected(UserMeal.MealType.SNACK_6)
                }
                lunchButton.setOnClickListener {
                    presenter.onMealTypeSelected(UserMeal.MealType.LUNCH_3)
                }
                dinnerButton.setOnClickListener {
                    presenter.onMealTypeSelected(UserMeal.MealType.DINNER_5)
                }
            }
        }
    }

    /**
     * This is the inverse of the reset in showMealType's loop, so a button style changed here must
     * also be changed there.
     */
    private fun setMealTypeButtonActive(button: TextView) {
        button.run {
            setBackgroundResource(R.drawable.bg_geneto_meal_type_active)
            setTextColor(context.getColor(R.color.colorWhite))
            setTypeface(null, Typeface.BOLD)
        }
    }

    // [view]

    override fun notifyDateSelected(date: LocalDate?) {
        listener?.onDateSelected(date)
    }

    override fun notifyMealTypeSelected(type: UserMeal.MealType) {
        listener?.onMealTypeSelected(type)
    }

    override fun notifyToolbarClicked() {
        listener?.onToolbarClicked()
    }

    /**
     * Shows the day views that showExpandedTitle hides; the title comes from a string resource
     * rather than a formatted date.
     */
    override fun showCollapsedTitle(titleRes: Int, dayOfWeek: String, dayOfMonth: String?) {
        binding.run {
            toolbarDayOfWeek.visibility = View.VISIBLE
            toolbarDayOfMonth.visibility = View.VISIBLE
            toolbarDayOfWeek.text = dayOfWeek
            toolbarDayOfMonth.text = dayOfMonth
            toolbarTitle.text = context.resources.getString(titleRes)
        }
    }

    /**
     * Hiding the day views lets the month and year title appear alone while the bar is expanded.
     */
    override fun showExpandedTitle(title: String) {
        binding.run {
            toolbarTitle.text = title
            toolbarDayOfWeek.visibility = View.GONE
            toolbarDayOfMonth.visibility = View.GONE
        }
    }

    override fun showMealType(type: UserMeal.MealType) {
        binding.run {
            // Every child is cast to TextView, so a non-TextView child added to mealTypeContainer
            // would throw a ClassCastException here.
            for (i in 0 until mealTypeContainer.childCount) {
                val mealTypeButton = mealTypeContainer.getChildAt(i) as TextView
                mealTypeButton.run {
                    background = context.getDrawable(R.drawable.bg_whitesmoke_rounded_100dp)
                    setTextColor(context.getColor(R.color.colorDarkGray))
                    setTypeface(null, Typeface.NORMAL)
                }
            }
            // After the reset, exactly one button, the one for the given type, gets the active
            // style.
            when (type) {
                UserMeal.MealType.BREAKFAST_1 -> setMealTypeButtonActive(breakfastButton)
                UserMeal.MealType.SNACK_2 -> setMealTypeButtonActive(earlySnackButton)
                UserMeal.MealType.LUNCH_3 -> setMealTypeButtonActive(lunchButton)
                UserMeal.MealType.SNACK_4 -> setMealTypeButtonActive(snackButton)
                UserMeal.MealType.DINNER_5 -> setMealTypeButtonActive(dinnerButton)
                UserMeal.MealType.SNACK_6 -> setMealTypeButtonActive(lateSnackButton)
            }
        }
    }

    override fun showSelectedDate(date: LocalDate) {
        binding.calendarBar.setSelectedDate(date)
    }

    // [listener]

    interface MealDetailsHeaderListener {
        /**
         * The date is nullable because the presenter forwards whatever it receives before storing
         * it.
         */
        fun onDateSelected(date: LocalDate?)
        fun onMealTypeSelected(type: UserMeal.MealType)
        fun onToolbarClicked()
    }

}
