/*
 * Builds one row of a day's workout list from a WorkoutListItem and sends every tap to the
 * supplied DayWorkoutItemListener. The init block inflates the layout and sets the connecting
 * line's margins from the item's first or last position. It then picks one of four setups, in this
 * order: audio training, add-workout placeholder, rest day, or ordinary workout. An ordinary
 * workout gets a duration suffix on its title, a popup menu, and changes to its menu button and
 * source icon that depend on which source flag is set. The configured layout is added as a child
 * only at the end of init.
 */
package com.peldario.app.presentation.day.view

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.PopupMenu
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.peldario.app.common.setMarginBottom
import com.peldario.app.common.setMarginTop
import com.peldario.app.databinding.ListitemDayWorkoutBinding
import com.peldario.app.presentation.day.DayWorkoutItemListener
import com.peldario.app.presentation.day.data.AddWorkoutListItem
import com.peldario.app.presentation.day.data.AudioTrainingWorkoutListItem
import com.peldario.app.presentation.day.data.bindDayPlanTime
import com.peldario.app.presentation.day.data.WorkoutListItem

import ee.geneto.app.R

class WorkoutItemView(
        context: Context,
        item: WorkoutListItem,
        listener: DayWorkoutItemListener
) :
        FrameLayout(context, null, 0) {

    /**
     * Assigned on the first line of init. Every helper below reads it, so it must stay assigned
     * before any of them is called.
     */
    val binding: ListitemDayWorkoutBinding

    /**
     * GONE rather than INVISIBLE, so a hidden overlay takes no layout space.
     */
    fun showThumbnailOverlay(show: Boolean) {
        if (show) {
            binding.overlayDone.visibility = View.VISIBLE
        } else {
            binding.overlayDone.visibility = View.GONE
        }
    }

    fun hideSourceAppIcon() {
        binding.sourceAppIcon.visibility = View.GONE
    }

    fun hideMenuButton() {
        binding.menuButton.visibility = View.GONE
    }

    private fun setTitle(title: String) {
        binding.title.text = title
    }

    init {
        binding = ListitemDayWorkoutBinding.inflate(LayoutInflater.from(context))
        binding.dayPlanTime.bindDayPlanTime(null, null)
        // Top and bottom are set independently. An item that is both first and last gets the full
        // margin at both ends, and a middle item gets the removal dimension at both ends.
        if (item.isFirst) {
            binding.verticalLine.setMarginTop(R.dimen.day_listitem_vertical_line_margin)
        } else {
            binding.verticalLine.setMarginTop(R.dimen.day_listitem_vertical_line_margin_remove)
        }
        if (item.isLast) {
            binding.verticalLine.setMarginBottom(R.dimen.day_listitem_vertical_line_margin)
        } else {
            binding.verticalLine.setMarginBottom(R.dimen.day_listitem_vertical_line_margin_remove)
        }

        // The type checks come before the isRestDay check, so an audio training or placeholder
        // item follows its own setup even if its rest-day flag is true.
        if (item is AudioTrainingWorkoutListItem) {
            setTitle(item.audioTrainingName)
            hideSourceAppIcon()
            hideMenuButton()
            binding.thumbnailImage.setImageResource(R.drawable.ic_audiotraining_thumbnail)
            showThumbnailOverlay(false)
            setOnClickListener { listener.onAudioTrainingClick(item) }
            binding.thumbnail.setOnClickListener { listener.onAudioTrainingClick(item) }
        } else if (item is AddWorkoutListItem) {
            hideSourceAppIcon()
            hideMenuButton()
            setTitle(context.getString(R.string.day_workout_listitem_placeholder_title))
            // INVISIBLE keeps the thumbnail's space in the layout while the add-workout icon is
            // shown.
            binding.thumbnail.visibility = View.INVISIBLE
            binding.containerAddWorkoutIconNew.visibility = View.VISIBLE
            binding.title.setTextColor(context.getColor(R.color.colorPrimaryDark))
            showThumbnailOverlay(false)
            setOnClickListener { listener.onPlaceholderClick() }
            binding.thumbnail.setOnClickListener { listener.onPlaceholderClick() }
        } else if (item.isRestDay) {
            val restDayTitle =
                    context.getString(R.string.day_workout_restday_title) +
                    "\n" +
                    context.getString(R.string.day_workout_restday_description)
            setTitle(restDayTitle)
            binding.thumbnailImage.setImageResource(R.drawable.ic_workout_placeholder_thumbnail)
            showThumbnailOverlay(item.isDone)
            setThumbnailStroke(item)
            hideMenuButton()
            hideSourceAppIcon()
        } else {
            val done = item.isDone
            var title = item.title.orEmpty()
            val min = item.minutes
            val hours = item.hours

            // The parts are joined with no separator of their own. For example, hours = 1 and min
            // = 30 gives the title, then the formatted hours string, then the formatted minutes
            // string. A value of zero or less adds nothing.
            if (hours > 0) {
                val formattedHours = context.getString(R.string.day_workout_listitem_hours, hours)
                title = "$title$formattedHours"
            }
            if (min > 0) {
                val formattedMin = context.getString(R.string.day_workout_listitem_minutes, min)
                title = "$title$formattedMin"
            }
            setTitle(title)
            binding.thumbnailImage.setImageResource(R.drawable.ic_workout_placeholder_thumbnail)
            showThumbnailOverlay(done)
            setThumbnailStroke(item)
            setOnClickListener { listener.onWorkoutClick(item) }
            // The PopupMenu is created anew on each tap, so its done or undone label reads
            // item.isDone at the moment the menu opens.
            binding.menuButton.setOnClickListener { v ->
                val p = PopupMenu(context, v)
                p.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.menu_done -> {
                            listener.onWorkoutDoneStateClicked(item)
                            true
                        }
                        R.id.menu_edit -> {
                            listener.onEditWorkoutClicked(item)
                            true
                        }
                        R.id.menu_delete -> {
                            listener.onDeleteWorkoutClicked(item)
                            true
                        }
                        else -> false
                    }
                }
                p.inflate(R.menu.popup_userworkout_listitem)
                val donePlannedText = if (item.isDone) {
                    R.string.day_workout_undone
                } else {
                    R.string.day_workout_done
                }
                // This assumes the done entry is the first item of popup_userworkout_listitem.
                p.menu.getItem(0).setTitle(donePlannedText)
                p.show()
            }
            // Tapping the thumbnail toggles the done state
            binding.thumbnail.setOnClickListener { listener.onWorkoutDoneStateClicked(item) }
            // The source flags are checked in this order, and only the first one that is true
            // applies. The menu button is made visible only when none of the flags are set.
            if (item.isGoogleFitWorkout) {
                hideMenuButton()
                val sourceAppPackage = item.sourceAppPackageName
                // If the package name is null or the app isn't installed, no drawable is set. The
                // source icon stays visible, showing whatever the layout gave it.
                if (sourceAppPackage != null) {
                    try {
                        val appIcon = context.packageManager.getApplicationIcon(sourceAppPackage)
                        binding.sourceAppIcon.setImageDrawable(appIcon)
                    } catch (e: PackageManager.NameNotFoundException) {}
                }
            } else if (item.isAppleHealthWorkout) {
                hideMenuButton()
                binding.sourceAppIcon.setImageDrawable(
                    VectorDrawableCompat.create(resources, R.drawable.ic_apple_health, null))
            } else if (item.isMyFitnessWorkout) {
                hideMenuButton()
                val myFitnessWorkoutName = item.myFitnessWorkoutName
                // This replaces the whole title, including any duration suffix, but only when the
                // name is non-empty.
                if (!TextUtils.isEmpty(myFitnessWorkoutName)) {
                    binding.title.text = myFitnessWorkoutName
                }
                binding.sourceAppIcon.setImageDrawable(context.getDrawable(R.drawable.ic_myfitness))
            } else if (item.isGymwolfWorkout) {
                hideMenuButton()
                hideSourceAppIcon()
            } else {
                binding.menuButton.visibility = View.VISIBLE
                hideSourceAppIcon()
            }
        }
        // The inflated layout is added only after all configuration is done.
        addView(binding.rootView)
    }

    /**
     * Chooses the stroke image from the done state, so it matches the overlay that
     * showThumbnailOverlay sets from the same flag.
     */
    private fun setThumbnailStroke(item: WorkoutListItem) {
        if (item.isDone) {
            binding.stroke.setImageResource(R.drawable.bg_day_workout_listitem_selected)
        } else {
            binding.stroke.setImageResource(R.drawable.bg_day_listitem)
        }
    }
}
