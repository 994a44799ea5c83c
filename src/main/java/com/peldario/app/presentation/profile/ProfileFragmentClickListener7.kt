/*
 * Dispatches a click by kind: 0 opens the ODbL licence page from the profile fragment, 1 saves
 * meal plan settings, and any other value shows a sort menu in WorkoutsFragment anchored to the
 * clicked view. Each sort option pairs a fixed key with a localized label. The label is what the
 * menu shows, and the key is what goes to the presenter.
 */
package com.peldario.app.presentation.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsActivity
import com.peldario.app.presentation.workouts.WorkoutsFragment
import ee.geneto.app.R
import timber.log.Timber

class ProfileFragmentClickListener7(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as ProfileFragment).run {
                // Nothing happens if the fragment has no context. A missing browser yields a log
                // entry and a toast.
                context?.run {
                    val uri = Uri.parse("https://opendatacommons.org/licenses/odbl/1-0/")
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (t: ActivityNotFoundException) {
                        Timber.e(t, "openWebUrl")
                        Toast.makeText(this, R.string.browser_not_found, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            1 -> (target as MealPlanSettingsActivity).run { presenter.onSaveClicked() }
            else -> (target as WorkoutsFragment).run {
                // This list's order is the menu order: smart is at index 0 and longest at index 5.
                listOf(
                    getString(R.string.workouts_sort_smart).let { "smart" to it },
                    getString(R.string.workouts_sort_newest).let { "newest" to it },
                    getString(R.string.workouts_sort_popular).let { "popular" to it },
                    getString(R.string.workouts_sort_highest_rated).let { "highest-rated" to it },
                    getString(R.string.workouts_sort_shortest).let { "shortest" to it },
                    getString(R.string.workouts_sort_longest).let { "longest" to it },
                ).also { options ->
                    val popup = PopupMenu(requireContext(), v)
                    // Example: tapping the third label gives itemId 2, so options[2] sends
                    // "popular" to the presenter.
                    options.forEachIndexed { index, (_, label) ->
                        popup.menu.add(0, index, index, label)
                    }
                    // Menu item ids are the indices of the sort options
                    popup.setOnMenuItemClickListener { item ->
                        presenter.onSortSelected(options[item.itemId].first)
                        // Returning true marks the menu click as handled.
                        true
                    }
                    popup.show()
                }
            }
        }
    }
}
