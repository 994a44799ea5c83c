/*
 * Loads today's day plan once when created, keeping it in plan and its weekdays in
 * selectedWeekdays. render rebuilds the whole screen from these. Each edit goes through save,
 * which replaces plan, redraws and then sends the whole changed plan to the server. A failed save
 * only logs and shows a toast; the local plan keeps the change. While plan is null, render and
 * every edit do nothing.
 */
package com.peldario.app.presentation.profile

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat

import com.peldario.app.common.log.Logger
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.DayHabit
import com.peldario.app.data.remote.model.DayPlan
import com.peldario.app.databinding.ActivityDayPlanSettingsBinding
import com.peldario.app.presentation.BaseActivity

import ee.geneto.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.android.ext.android.inject
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * The day plan's settings: whether it is on, the weekdays it runs on (ISO numbers, 1 is Monday)
 * and its habits, each of which can be switched off; the user can add habits of their own. Every
 * change is stored on the server at once.
 */
class DayPlanSettingsActivity : BaseActivity() {

    private val backOffice: BackOffice by inject()
    private val logger: Logger by inject()
    private val disposables = CompositeDisposable()

    private lateinit var binding: ActivityDayPlanSettingsBinding
    /**
     * Null until the first load succeeds.
     */
    private var plan: DayPlan? = null

    /**
     * Sorted, so the weekly list that toggleWeekday builds is always in ascending weekday order.
     */
    val selectedWeekdays = sortedSetOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDayPlanSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.day_plan_title)

        // Sends today's ISO date and the device's zone id. The `!!` throws at once if getDayPlan
        // returns null.
        disposables.add(
            backOffice.getDayPlan(LocalDate.now().toString(), ZoneId.systemDefault().id)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    plan = it.dayPlan
                    // Cleared first so that the set matches the loaded plan's weekly entries
                    // exactly.
                    selectedWeekdays.clear()
                    it.dayPlan.weekly.forEach { pattern -> selectedWeekdays.add(pattern.weekday) }
                    render()
                }, { onError(it) })
        )
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Rebuilds every view from scratch. Each listener is attached after isChecked is set, so
     * drawing a switch never triggers a save. Each listener captures the plan as it is at render
     * time, which stays current because every save re-renders.
     */
    fun render() {
        val plan = plan ?: return
        binding.content.removeAllViews()
        binding.content.addView(SwitchCompat(this).apply {
            setText(R.string.day_plan_enabled)
            isChecked = plan.enabled
            setOnCheckedChangeListener { _, checked -> save(plan.copy(enabled = checked)) }
        })

        binding.content.addView(label(R.string.day_plan_weekdays))
        val weekdays = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        // The letter at index 0 maps to weekday 1, so the array has to start with Monday.
        resources.getStringArray(R.array.day_plan_weekday_letters).forEachIndexed { index, letter ->
            val weekday = index + 1
            weekdays.addView(TextView(this).apply {
                text = letter
                gravity = Gravity.CENTER
                // These paddings are raw pixels, not dp.
                setPadding(24, 16, 24, 16)
                setBackgroundResource(if (weekday in selectedWeekdays) R.drawable.bg_support_option_selected else R.drawable.bg_support_pill)
                setTextColor(getColor(if (weekday in selectedWeekdays) android.R.color.white else android.R.color.black))
                setOnClickListener { toggleWeekday(weekday) }
            })
        }
        binding.content.addView(weekdays)

        binding.content.addView(label(R.string.day_plan_habits))
        plan.habits.forEach { habit ->
            binding.content.addView(SwitchCompat(this).apply {
                // Falls back to the habit's type when it has no name.
                text = habit.name ?: habit.type
                isChecked = habit.enabled
                // Replaces only the habit with the same id.
                setOnCheckedChangeListener { _, checked ->
                    save(plan.copy(habits = plan.habits.map { if (it.id == habit.id) it.copy(enabled = checked) else it }))
                }
            })
        }
        binding.content.addView(TextView(this).apply {
            setText(R.string.day_plan_add_habit)
            setTextColor(getColor(R.color.geneto_tint_blue_fg))
            setPadding(0, 24, 0, 24)
            setOnClickListener { showAddHabitDialog() }
        })
    }

    /**
     * A weekday taken in gets the pattern of the first planned day; the last remaining weekday
     * can't be taken out.
     */
    private fun toggleWeekday(weekday: Int) {
        val plan = plan ?: return
        if (weekday in selectedWeekdays) {
            if (selectedWeekdays.size > 1) selectedWeekdays.remove(weekday)
        } else {
            selectedWeekdays.add(weekday)
        }
        // With no weekly entry to copy, the selection changes but nothing is saved; the screen is
        // only redrawn.
        val template = plan.weekly.firstOrNull() ?: return render()
        // Example: weekly holds days 1 and 3 and the user taps 5. The selection becomes {1, 3, 5}.
        // Days 1 and 3 keep whatever plan.pattern gives, and day 5 gets a copy of the first entry
        // with weekday 5.
        val weekly = selectedWeekdays.map { day -> plan.pattern(day) ?: template.copy(weekday = day) }
        save(plan.copy(weekly = weekly))
    }

    private fun showAddHabitDialog() {
        val editText = EditText(this)
        editText.hint = getString(R.string.day_plan_habit_name)
        // Habit names are capped at 80 characters, on one line.
        editText.filters = arrayOf(InputFilter.LengthFilter(80))
        editText.isSingleLine = true
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.day_plan_add_habit)
            .setView(editText)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.day_plan_add_habit, null)
            .create()
        // The dialog's buttons exist only once it shows; a blank name keeps it open.
        alertDialog.setOnShowListener {
            // Replaces the dialog's own click handling, so the dialog closes only through the
            // dismiss below.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val name = editText.text.toString().trim()
                if (name.isEmpty()) return@setOnClickListener
                val plan = plan ?: return@setOnClickListener
                // New habits get type "custom" and no id.
                save(plan.copy(habits = plan.habits + DayHabit(type = "custom", name = name, enabled = true)))
                alertDialog.dismiss()
            }
        }
        alertDialog.show()
    }

    /**
     * Updates the screen before the request, and success does nothing more.
     */
    private fun save(changed: DayPlan) {
        plan = changed
        render()
        disposables.add(
            backOffice.putDayPlan(changed)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { onError(it) })
        )
    }

    private fun onError(throwable: Throwable) {
        logger.log(throwable)
        Toast.makeText(this, R.string.error_generic, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds a section heading; the paddings are raw pixels.
     */
    private fun label(text: Int) = TextView(this).apply {
        setText(text)
        setPadding(0, 32, 0, 8)
        setTextColor(getColor(R.color.geneto_text_secondary))
    }
}
