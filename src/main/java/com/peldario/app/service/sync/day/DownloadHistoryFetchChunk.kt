/*
 * Bundles a Consumer and a Function over untyped values, casting target for each use. accept with
 * classId 0 stores a UserDaysResponse's days through DownloadHistoryLogic's database, and any
 * other classId navigates a RecipeConfirmPresenter's view to its success dialog. apply ignores
 * classId and returns the result of saving a User through ChangeGoogleFitEnergyAllocationUseCase's
 * repository.
 */
package com.peldario.app.service.sync.day

import com.peldario.app.data.User
import com.peldario.app.data.remote.model.UserDaysResponse
import com.peldario.app.domain.user.ChangeGoogleFitEnergyAllocationUseCase
import com.peldario.app.presentation.recipe.new_.confirm.RecipeConfirmPresenter

class DownloadHistoryFetchChunk(private val target: Any?, private val classId: Int) : io.reactivex.rxjava3.functions.Function<Any, Any>, io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(value: Any) {
        when (classId) {
            0 -> {
                (target as DownloadHistoryLogic).database.userDayDao().insertOrUpdateUserDays((value as UserDaysResponse).userDays)
            }
            else -> {
                (target as RecipeConfirmPresenter).view.navigateToSuccessDialog()
            }
        }
    }

    override fun apply(value: Any): Any =
        (target as ChangeGoogleFitEnergyAllocationUseCase).userRepository.saveUser(value as User)
}
