package com.peldario.app.domain

import com.peldario.app.presentation.wizard.WizardPresenter

import io.reactivex.rxjava3.functions.Action

// classId 0 syncs family members; any other id hides the wizard
class DeleteFamilyMemberAction(private val target: Any, private val classId: Int) : Action {
    override fun run() {
        when (classId) {
            // target must be a DeleteFamilyMemberUseCase for id 0, or the cast throws.
            0 -> (target as DeleteFamilyMemberUseCase).sync.saveFamilyMembers()
            else -> (target as WizardPresenter).userSettings.showWizard.set(false)
        }
    }
}
