/*
 * Shows a dialog listing which kinds of local data are not yet synced and offers a sync button,
 * acting as the view for a SyncDialogContract.Presenter. Koin injects the presenter with this
 * fragment as its parameter. The binding is inflated in onCreateDialog, the presenter is started
 * in onViewCreated, and it is stopped in onDestroyView before the binding is cleared. Between
 * those points the presenter sets the visibility and text of each line through the show and hide
 * methods.
 */
package com.peldario.app.presentation.common.dialog.sync

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.peldario.app.databinding.DialogSyncBinding
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

public class SyncDialogFragment :
    DialogFragment(R.layout.dialog_sync),
    SyncDialogContract.View {
    private var _binding: DialogSyncBinding? = null

    /**
     * Created on first access and given this fragment through parametersOf, so the presenter can
     * call back the view methods.
     */
    public val presenter: SyncDialogContract.Presenter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(this)
    }

    /**
     * onCreateDialog runs before this as the fragment prepares its layout inflater, so _binding is
     * already set. A null return would skip onViewCreated and with it presenter.start.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The content view is created in onCreateDialog
        return _binding?.rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogSyncBinding.inflate(layoutInflater)
        _binding = binding
        val dialogBuilder =
            AlertDialog
                .Builder(requireContext())
                .setTitle(R.string.sync_dialog_title)
                .setView(binding.root)
                .setPositiveButton(R.string.sync_dialog_button_sync) { _, _ ->
                    presenter.onSyncClicked()
                }.setNegativeButton(R.string.sync_dialog_button_cancel, null)
                .create()

        return dialogBuilder
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopped before _binding is cleared. The show and hide methods use !!, so any view call
        // after this point throws.
        presenter.stop()
        _binding = null
    }

    override fun showDaysNotSynced(count: Int) {
        _binding!!.weightText.visibility = View.VISIBLE
        // The count fills the format argument of the string resource, for example 3 unsynced days.
        _binding!!.weightText.text = getString(R.string.sync_dialog_weight, count)
    }

    override fun showRecipesNotSynced(count: Int) {
        _binding!!.recipeText.visibility = View.VISIBLE
        _binding!!.recipeText.text = getString(R.string.sync_dialog_recipes, count)
    }

    override fun showMealsNotSynced(count: Int) {
        _binding!!.mealText.visibility = View.VISIBLE
        _binding!!.mealText.text = getString(R.string.sync_dialog_meals, count)
    }

    override fun showUserSettingsNotSynced() {
        // No count here; only the visibility of the fixed text changes.
        _binding!!.settingsText.visibility = View.VISIBLE
    }

    override fun showFamilyMembersNotSynced(count: Int) {
        _binding!!.familyMembersText.visibility = View.VISIBLE
        _binding!!.familyMembersText.text = getString(R.string.sync_dialog_family_members, count)
    }

    override fun showWorkoutsNotSynced(count: Int) {
        _binding!!.workoutText.visibility = View.VISIBLE
        _binding!!.workoutText.text = getString(R.string.sync_dialog_workouts, count)
    }

    override fun showAllSynced() {
        _binding!!.statusText.visibility = View.VISIBLE
    }

    override fun hideDaysNotSynced() {
        _binding!!.weightText.visibility = View.GONE
    }

    override fun hideRecipesNotSynced() {
        _binding!!.recipeText.visibility = View.GONE
    }

    override fun hideMealsNotSynced() {
        _binding!!.mealText.visibility = View.GONE
    }

    override fun hideUserSettingsNotSynced() {
        _binding!!.settingsText.visibility = View.GONE
    }

    override fun hideFamilyMembersNotSynced() {
        _binding!!.familyMembersText.visibility = View.GONE
    }

    override fun hideWorkoutsNotSynced() {
        _binding!!.workoutText.visibility = View.GONE
    }

    override fun hideAllSynced() {
        _binding!!.statusText.visibility = View.GONE
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }
}
