/*
 * Defines the calls between the sync-status dialog and its presenter. The view shows or hides one
 * line per kind of unsynced data, most with a count, plus an all-synced status. The presenter adds
 * the sync request to BasePresenter.
 */
package com.peldario.app.presentation.common.dialog.sync

import com.peldario.app.presentation.BasePresenter

/**
 * Specifies the contract between the view and the presenter.
 */
public interface SyncDialogContract {
	public interface View {
		public fun showDaysNotSynced(count: Int)

		public fun showRecipesNotSynced(count: Int)

		public fun showMealsNotSynced(count: Int)

		public fun showUserSettingsNotSynced()

		public fun showFamilyMembersNotSynced(count: Int)

		public fun showWorkoutsNotSynced(count: Int)

		public fun showAllSynced()

		public fun hideDaysNotSynced()

		public fun hideRecipesNotSynced()

		public fun hideMealsNotSynced()

		public fun hideUserSettingsNotSynced()

		public fun hideFamilyMembersNotSynced()

		public fun hideWorkoutsNotSynced()

		public fun hideAllSynced()

	 }

	public interface Presenter : BasePresenter {
		public fun onSyncClicked()

	 }
}
