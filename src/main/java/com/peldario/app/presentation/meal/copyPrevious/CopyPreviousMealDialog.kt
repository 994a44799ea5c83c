/*
 * Shows a bottom sheet listing earlier meals to copy, backed by a presenter that Koin builds from
 * this view and the "ARG_ARGS" parcelable. The presenter is started in onViewCreated and fills the
 * adapter through showList. Row taps move the selection, and confirm hands the selected local id
 * to the presenter. The result reaches notifyMealSelected, which forwards it to the hosting
 * context, as a cancel also does.
 */
package com.peldario.app.presentation.meal.copyPrevious

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.peldario.app.data.UserMeal.MealType
import com.peldario.app.databinding.DialogCopyPreviousMealBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import ee.geneto.app.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

class CopyPreviousMealDialog : BottomSheetDialogFragment(), CopyPreviousMealDialogContract.View, CopyPreviousMealListAdapter.CopyPreviousMealListItemListener {

    /**
     * The presenter is resolved lazily on first use in onViewCreated, so the arguments are read at
     * that moment. If none are set, null is passed as args.
     */
    private val presenter: CopyPreviousMealDialogContract.Presenter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(
            /* view = */ this,
            /* args = */ arguments?.getParcelable<Parcelable?>("ARG_ARGS")
        )
    }

    /**
     * The adapter starts with this dialog as its click listener and an empty list, so the
     * RecyclerView can attach before showList supplies data.
     */
    private val adapter: CopyPreviousMealListAdapter by lazy {
        CopyPreviousMealListAdapter().apply {
            listener = this@CopyPreviousMealDialog
            data = listOf()
        }
    }

    private var listener: CopyPreviousMealDialogListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: DialogCopyPreviousMealBinding? = null
    private val binding get() = _binding!!

    override fun notifyMealSelected(mealId: Long, mealType: MealType, date: LocalDate) {
        listener?.onPreviousMealSelected(mealId, mealType, date)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement CopyPreviousMealDialogListener, or this cast throws
        // when the dialog attaches.
        listener = context as CopyPreviousMealDialogListener
    }

    override fun onCancel(di: DialogInterface) {
        super.onCancel(di)
        listener?.onCopyPreviousMealDialogCancelled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCopyPreviousMealBinding.inflate(inflater, container, /* attachToParent = */ false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is stopped while the binding still exists. The binding is then dropped so
        // the destroyed view is not held.
        presenter.stop()
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // With the listener cleared, notifyMealSelected and onCancel do nothing after detach.
        listener = null
        super.onDetach()
    }

    override fun onMealClick(item: CopyPreviousMealListItem) {
        adapter.apply {
            // Selection is kept as a local id in the adapter, and a full rebind redraws both the
            // old and new selected rows.
            selectedLocalId = item.localId
            notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()

        // Make the bottom sheet container transparent
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)

        (dialog as? BottomSheetDialog)?.run {
            // Without a bottom sheet behavior, the expand step is skipped.
            val behavior = behavior ?: return@run

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Opening expanded with the collapsed state skipped makes a downward drag go straight
            // to hidden rather than halfway.
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super .onViewCreated(view, savedInstanceState)
        presenter.start()

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter

        binding.apply {
            segmentPrevious.setOnClickListener {
                selectSegment(isPreviousMeals = true)
            }
            segmentType.setOnClickListener {
                selectSegment(isPreviousMeals = false)
            }
            buttonConfirm.setOnClickListener {
                // When no id is selected, confirm does nothing.
                adapter.selectedLocalId?.let { presenter.onMealSelected(it) }
            }
        }

        Snackbar.make(binding.contextView, "", Snackbar.LENGTH_LONG)
        view.setBackgroundColor(resources.getColor(R.color.colorOrange))
    }

    /**
     * Styles the two segments so exactly one looks selected and swaps the subtitle. For example,
     * true gives segmentPrevious the selected drawable and primary text and shows the
     * previous-meal subtitle, while segmentType gets a transparent background and secondary text.
     */
    fun selectSegment(isPreviousMeals: Boolean) {
        binding.apply {
            segmentPrevious.setBackgroundResource(
                if (isPreviousMeals) {
                    R.drawable.bg_geneto_segment_tab_selected
                } else {
                    android.R.color.transparent
                }
            )
            segmentType.setBackgroundResource(
                if (!isPreviousMeals) {
                    R.drawable.bg_geneto_segment_tab_selected
                } else {
                    android.R.color.transparent
                }
            )
            segmentPrevious.setTextColor(resources.getColor(
                if (isPreviousMeals) {
                    R.color.geneto_text_primary
                } else {
                    R.color.geneto_text_secondary
                }
            ))
            segmentType.setTextColor(resources.getColor(
                if (!isPreviousMeals) {
                    R.color.geneto_text_primary
                } else {
                    R.color.geneto_text_secondary
                }
            ))

            textSubtitle.setText(
                if (isPreviousMeals) {
                    R.string.copy_previous_meal_sheet_subtitle
                } else {
                    R.string.copy_previous_meal_sheet_subtitle_type
                }
            )
        }
    }

    // Preselects the first item, then replaces the list contents
    override fun showList(data: List<CopyPreviousMealListItem>) {
        adapter.apply {
            // An empty list gives null here, leaving nothing selected.
            selectedLocalId = data.firstOrNull()?.localId
            notifyDataSetChanged()
        }

        adapter.apply {
            this.data = data
            notifyDataSetChanged()
        }
    }

    /**
     * Implemented by the host context, which receives either the chosen meal's id, type and date
     * or a cancel signal.
     */
    interface CopyPreviousMealDialogListener {
        fun onPreviousMealSelected(mealId: Long, mealType: MealType, date: LocalDate)
        fun onCopyPreviousMealDialogCancelled()
    }
}
