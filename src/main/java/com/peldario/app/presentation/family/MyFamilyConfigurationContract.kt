/*
 * Defines the MVP contract for the family configuration screen. The Presenter receives user
 * actions and child-screen results, and the View only renders data or opens screens when the
 * presenter asks.
 */
package com.peldario.app.presentation.family

import com.peldario.app.data.FamilyMember
import com.peldario.app.presentation.BasePresenter

interface MyFamilyConfigurationContract {

    interface Presenter : BasePresenter {
        fun onUserEdited()
        fun onUserRowClicked()

        fun onFamilyMemberAdded()
        fun onFamilyMemberEdited()

        /**
         * Delete takes two steps: the click asks the view for confirmation, and only the confirmed
         * call should remove the member.
         */
        fun onFamilyMemberDeleteClicked(member: FamilyMember)
        fun onDeleteFamilyMemberConfirmed(member: FamilyMember)

        fun onFamilyMemberEditClicked(member: FamilyMember)
        fun onAddFamilyMemberClicked()

        fun onToolbarBackClicked()
    }

    interface View {
        fun showUser(username: String?, targetCalories: Int?)
        fun showMaleUserLogo()
        fun showFemaleUserLogo()

        fun showFamilyMembers(items: List<FamilyMember>)

        fun showDeleteConfirmation(member: FamilyMember)

        fun startAddFamilyMember()
        fun startEditFamilyMember(id: Long)

        fun showUserWizard()
        fun finishView()
    }
}
