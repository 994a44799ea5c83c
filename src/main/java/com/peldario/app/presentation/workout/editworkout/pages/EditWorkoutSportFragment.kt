/*
 * Shows the sports passed in the arguments as a list of rows, each with initials, name and an
 * optional distance hint, and marks the selected one. Tapping a row updates the local selection,
 * redraws every radio icon through refreshSelection, and reports the sport id to the host. The
 * host must implement SportListener. Each row's tag holds its sport id, which is what
 * refreshSelection matches against selectedSportId.
 */
package com.peldario.app.presentation.workout.editworkout.pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peldario.app.data.Sport
import com.peldario.app.databinding.FragmentEditWorkoutSportBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import java.util.Locale

class EditWorkoutSportFragment : Fragment(R.layout.fragment_edit_workout_sport) {
    private val binding by viewBinding(FragmentEditWorkoutSportBinding::bind)
    private lateinit var listener: SportListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as SportListener
    }

    private lateinit var sports: ArrayList<Sport>
    /**
     * Defaults to 0L when the arguments hold no selected id, so no row is marked unless a sport
     * has that id.
     */
    private var selectedSportId: Long = 0L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sports list is required, and the !! throws if it is missing.
        sports = requireArguments().getParcelableArrayList(ARG_SPORTS)!!
        selectedSportId = requireArguments().getLong(ARG_SELECTED_SPORT_ID)

        val inflater = LayoutInflater.from(requireContext())
        // Clears any children already in the container so that it holds only the rows built below.
        binding.sportsList.removeAllViews()
        sports.forEach { sport ->
            val row = inflater.inflate(R.layout.item_edit_workout_sport, binding.sportsList, false)
            val initials = row.findViewById<TextView>(R.id.sportInitials)
            // Initials: first two letters of a single word, else first letters of the first two words
            val words = sport.name.trim().split(" ", "-").filter { it.isNotBlank() }
            // For example, "Yoga" gives "Yo", and "Cross-country skiing" splits into Cross,
            // country, skiing and gives "Cc". Both are then uppercased. A blank name gives an
            // empty string.
            val init = when {
                words.isEmpty() -> ""
                words.size == 1 -> words[0].take(2)
                else -> "${words[0].first()}${words[1].first()}"
            }
            initials.text = init.uppercase(Locale.getDefault())

            row.findViewById<TextView>(R.id.sportName).text = sport.name

            val sub = row.findViewById<TextView>(R.id.sportSub)
            if (sport.askDistance) {
                sub.visibility = View.VISIBLE
                sub.setText(R.string.edit_workout_sport_asks_distance)
            } else {
                sub.visibility = View.GONE
            }

            row.tag = sport.id
            // A click selects the sport here (the pager keeps this page), then reports it to the host.
            row.setOnClickListener { selectedSportId = sport.id; refreshSelection(); listener.onSportSelected(sport.id) }
            binding.sportsList.addView(row)
        }
        refreshSelection()
    }

    /**
     * Each child is cast to LinearLayout, so the item layout's root must be one. The Long tag is
     * compared by value with selectedSportId.
     */
    fun refreshSelection() {
        for (i in 0 until binding.sportsList.childCount) {
            val row = binding.sportsList.getChildAt(i) as LinearLayout
            val isSelected = row.tag == selectedSportId
            val radio = row.findViewById<ImageView>(R.id.sportRadio)
            radio.setImageResource(
                if (isSelected) R.drawable.ic_geneto_radio_on else R.drawable.bg_geneto_radio_off
            )
        }
    }

    interface SportListener {
        fun onSportSelected(sportId: Long)
    }

    companion object {
        private const val ARG_SPORTS = "args_sport_list"
        private const val ARG_SELECTED_SPORT_ID = "args_selected_sport_id"
    }
}
